// Stand-in for the compiled form's failed-cast helper: the object reached a cast to a type it can never have.
package errors;

public final class CastErrors {
    private CastErrors() {
    }

    public static void throwCast(Object value) {
        throw new ClassCastException(String.valueOf(value));
    }
}
