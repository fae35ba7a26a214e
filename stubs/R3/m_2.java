// Stand-in for a merged Glide loader of the compiled form, handing on to Glide's media-store loaders: variant 0 image
// thumbnails, 1 video thumbnails, 2 media-store files.
package R3;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.model.MediaStoreFileLoader;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.stream.MediaStoreImageThumbLoader;
import com.bumptech.glide.load.model.stream.MediaStoreVideoThumbLoader;

public final class m_2 implements ModelLoader<Uri, Object> {
    public final int variant;
    public final ModelLoader delegate;

    public m_2(Context context, int variant) {
        this.variant = variant;
        this.delegate = variant == 0 ? new MediaStoreImageThumbLoader(context)
                : variant == 1 ? new MediaStoreVideoThumbLoader(context) : new MediaStoreFileLoader(context);
    }

    @Override
    public boolean handles(@NonNull Uri uri) {
        return delegate.handles(uri);
    }

    @Override
    public LoadData<Object> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
        return delegate.buildLoadData(uri, width, height, options);
    }
}
