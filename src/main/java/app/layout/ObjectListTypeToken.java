/*
 * Captures the generic type ArrayList<Object> for Gson at runtime.
 */
package app.layout;

import java.util.ArrayList;

import com.google.gson.reflect.TypeToken;

public final class ObjectListTypeToken extends TypeToken<ArrayList<Object>> {}
