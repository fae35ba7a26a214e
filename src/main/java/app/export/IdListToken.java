package app.export;

import java.util.List;

/**
 * Exists only to fix the type argument List<? extends Long>. It has no members.
 */
public final class IdListToken extends g6.a_2<List<? extends Long>> {
}
