// app.scaling.ScaleStrategy / CenterCropTransformation: Glide's DownsampleStrategy (CENTER_CROP = CENTER_OUTSIDE) and CenterCrop under the thumbnail strip's names.
package app.scaling;

import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public final class ScaleStrategy {
    public static final DownsampleStrategy CENTER_CROP = DownsampleStrategy.CENTER_OUTSIDE;

    private ScaleStrategy() {
    }
}
