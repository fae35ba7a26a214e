package app.layout;

import java.util.ArrayList;

import reflection.TypeCapture;

/**
 * Subclassing with a concrete type argument records ArrayList<Object> in the class signature,
 * where it can be read at runtime.
 */
public final class ObjectListTypeToken extends TypeCapture<ArrayList<Object>> {}
