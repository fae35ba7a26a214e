/*
 * Gson type token that captures List<? extends Long> for generic deserialization.
 */
package app.export;

import com.google.gson.reflect.TypeToken;
import java.util.List;

public final class IdListToken extends TypeToken<List<? extends Long>> {
}
