package app.contacts.models;

/** A labelled contact entry (ContactsLambda 9 fills it from a relation row): its text, type and custom label. */
public final class Email {
    public String value;
    /**
     * A new Email has type 0 and a null value and label until it is filled.
     */
    public int type;
    public String label;
}
