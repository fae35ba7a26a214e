// app.imaging.BaseImageOptions: Glide's BaseRequestOptions under the thumbnail strip's name, with its transform(downsample strategy, transformation), package-private in Glide, made callable.
package app.imaging;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.BaseRequestOptions;

public abstract class BaseImageOptions extends BaseRequestOptions<BaseImageOptions> {
    public BaseImageOptions transform(DownsampleStrategy strategy, Transformation<Bitmap> transformation) {
        return downsample(strategy).transform(transformation);
    }
}
