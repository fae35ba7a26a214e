/*
 * Gson type token that captures ArrayList<PhoneNumber> for generic deserialization.
 */
package app.export;

import com.google.gson.reflect.TypeToken;
import com.simpleapp.commons.models.PhoneNumber;

import java.util.ArrayList;

public final class PhoneNumberArrayListToken extends TypeToken<ArrayList<PhoneNumber>> {
}
