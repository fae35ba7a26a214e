package app.export;

import com.simpleapp.commons.models.PhoneNumber;

import java.util.List;

/**
 * Fixes the type argument List<? extends PhoneNumber>. It has no members of its own.
 */
public final class PhoneNumberListToken extends g6.a_2<List<? extends PhoneNumber>> {
}
