/*
 * Gson type token that captures a List of PhoneNumberConverter subtypes for generic
 * deserialization.
 */
package app.export;

import com.google.gson.reflect.TypeToken;
import com.simpleapp.commons.models.contacts.PhoneNumberConverter;

import java.util.List;

public final class PhoneConverterListToken extends TypeToken<List<? extends PhoneNumberConverter>> {
}
