package app.media;

/** Another name of the shared dialog holder; the slideshow dialog and R6.i are kinds of it. */
public class SharedHolder extends MultiHolder {
    public SharedHolder(Object first, Object second, Object third) {
        super(first, second, third);
    }
}
