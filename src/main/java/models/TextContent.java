package models;

/** A blocked phone number: as entered, in E.164 form, normalized for comparing, and its contact's name. */
public class TextContent {
    public final long id;
    public final String number;
    /** The number as entered, under the name the wildcard check reads. */
    public final String text;
    public final String normalizedNumber;
    public final String numberToCompare;
    /**
     * The only field that is not final, so the name can be set after construction.
     */
    public String contactName;

    public TextContent(long id, String number, String normalizedNumber, String numberToCompare, String contactName) {
        this.id = id;
        this.number = number;
        // text always equals number; both are final, so they cannot drift apart.
        this.text = number;
        this.normalizedNumber = normalizedNumber;
        this.numberToCompare = numberToCompare;
        this.contactName = contactName;
    }
}
