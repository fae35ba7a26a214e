package app.export;

import java.util.List;

/**
 * Exists only to fix the type argument List<? extends E6.p_2>. It has no members.
 */
public final class ContactFieldListToken extends g6.a_2<List<? extends E6.p_2>> {
}
