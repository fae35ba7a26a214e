package radio;

/** One choice of a radio list: its id, its title, and the value the list hands on (the id unless given). */
public final class RadioItem {
    public final int id;
    public final String title;
    public final Object value;

    public RadioItem(int id, String title) {
        // The id is boxed as an Integer and becomes the value.
        this(id, title, id);
    }

    public RadioItem(int id, String title, Object value) {
        this.id = id;
        this.title = title;
        this.value = value;
    }
}
