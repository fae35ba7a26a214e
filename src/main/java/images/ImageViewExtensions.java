package images;

import android.graphics.PorterDuff;
import android.widget.ImageView;

/** ImageView helpers of the commons library. */
public final class ImageViewExtensions {
    private ImageViewExtensions() {
    }

    /** Paints the image in the colour, keeping its shape. */
    public static void applyColorFilter(ImageView imageView, int color) {
        // SRC_IN keeps the image's alpha and replaces every colour, so transparent parts stay
        // transparent.
        imageView.setColorFilter(color, PorterDuff.Mode.SRC_IN);
    }
}
