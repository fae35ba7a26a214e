/*
 * Gson type token that captures List<? extends E6.v_2> for generic deserialization.
 */
package app.export;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class ContactGroupListToken extends TypeToken<List<? extends E6.v_2>> {
}
