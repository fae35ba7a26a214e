/*
 * Gson type token that captures List<? extends E6.c_2> for generic deserialization.
 */
package app.export;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class ContactEntryListToken extends TypeToken<List<? extends E6.c_2>> {
}
