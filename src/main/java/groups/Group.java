package groups;

import app.contacts.models.ContactGroup;

/** The contacts group under the name ContactsQueryAction uses. */
public final class Group extends ContactGroup {
    /**
     * id is boxed and may be null; all arguments pass through unchanged.
     */
    public Group(Long id, String title, int contactsCount) {
        super(id, title, contactsCount);
    }
}
