package content;

import java.io.Serializable;

/** A question and its answer on the FAQ screen; each a string resource id or a text. */
public final class TextContent implements Serializable {
    /**
     * Both values must themselves be serializable, or serializing this entry fails.
     */
    public final Object title;
    public final Object value;

    public TextContent(Object title, Object value) {
        this.title = title;
        this.value = value;
    }
}
