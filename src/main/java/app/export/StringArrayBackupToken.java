/*
 * Gson type token that captures ArrayList<String> for generic deserialization.
 */
package app.export;

import com.google.gson.reflect.TypeToken;
import java.util.ArrayList;

public final class StringArrayBackupToken extends TypeToken<ArrayList<String>> {
}
