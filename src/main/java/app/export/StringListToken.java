/*
 * Gson type token that captures List<? extends String> for generic deserialization.
 */
package app.export;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class StringListToken extends TypeToken<List<? extends String>> {
}
