package E6;

/** An element type of a contact's lists; the list type tokens name it and nothing reads its members. */
public final class p_2 {
}
