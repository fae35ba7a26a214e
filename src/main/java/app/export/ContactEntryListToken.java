package app.export;

import java.util.List;

/**
 * Exists only to fix the type argument List<? extends E6.c_2>. It has no members.
 */
public final class ContactEntryListToken extends g6.a_2<List<? extends E6.c_2>> {
}
