package app.export;

import java.util.List;

/**
 * Exists only to fix the type argument List<? extends E6.v_2>. It has no members.
 */
public final class ContactGroupListToken extends g6.a_2<List<? extends E6.v_2>> {
}
