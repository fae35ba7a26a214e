package app.contacts.models;

/** A contacts group (a row of ContactsContract.Groups, or a membership in one). */
public class ContactGroup {
    /**
     * Boxed, so it may be null, unlike contactsCount.
     */
    public Long id;
    public String title;
    public int contactsCount;

    public ContactGroup(Long id, String title, int contactsCount) {
        this.id = id;
        this.title = title;
        this.contactsCount = contactsCount;
    }
}
