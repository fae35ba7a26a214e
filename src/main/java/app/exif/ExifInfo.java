package app.exif;

/** How a saved image is to be turned: orientation is the clockwise angle in degrees (0, 90, 180, 270). */
public final class ExifInfo {
    public final int orientation;

    public ExifInfo(int orientation) {
        // Java's % keeps the sign, hence the added 360: -90 gives 270 and 450 gives 90.
        this.orientation = ((orientation % 360) + 360) % 360;
    }
}
