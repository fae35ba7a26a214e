/*
 * Gson type token that captures List<? extends PhoneNumber> for generic deserialization.
 */
package app.export;

import com.google.gson.reflect.TypeToken;
import com.simpleapp.commons.models.PhoneNumber;

import java.util.List;

public final class PhoneNumberListToken extends TypeToken<List<? extends PhoneNumber>> {
}
