package app.export;

import java.util.List;

/**
 * Exists only to fix the type argument List<? extends E6.i>. It has no members.
 */
public final class ContactItemListToken extends g6.a_2<List<? extends E6.i>> {
}
