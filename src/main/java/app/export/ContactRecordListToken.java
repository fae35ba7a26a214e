package app.export;

import java.util.List;

/**
 * Exists only to fix the type argument List<? extends E6.m_2>. It has no members.
 */
public final class ContactRecordListToken extends g6.a_2<List<? extends E6.m_2>> {
}
