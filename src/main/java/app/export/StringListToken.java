package app.export;

import java.util.List;

/**
 * Exists only to fix the type argument List<? extends String>. It has no members.
 */
public final class StringListToken extends g6.a_2<List<? extends String>> {
}
