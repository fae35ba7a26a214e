package content;

/** A licence the licence screen lists: its bit in the app's licence mask, title, licence text and web address. */
public final class ImageContent {
    /**
     * A single bit; LongCaptureLambda lists this licence when the bit is set in the mask.
     */
    public final long id;
    public final int titleRes;
    public final int textRes;
    public final int urlRes;

    public ImageContent(long id, int titleRes, int textRes, int urlRes) {
        this.id = id;
        this.titleRes = titleRes;
        this.textRes = textRes;
        this.urlRes = urlRes;
    }
}
