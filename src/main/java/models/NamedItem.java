package models;

/** An item known by its name (ContactsQueryAction kinds 2 and up look entries up by it). */
public class NamedItem {
    /**
     * The lookup key; two items with the same name cannot be told apart by it.
     */
    public final String name;

    public NamedItem(String name) {
        this.name = name;
    }
}
