package app.export;

import com.simpleapp.commons.models.PhoneNumber;

import java.util.ArrayList;

public final class PhoneNumberArrayListToken extends g6.a_2<ArrayList<PhoneNumber>> {
}
