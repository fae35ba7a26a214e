// X6.F_2: one request of the retry loader (Picasso's RequestCreator, compiled names: b options, c crop requested, a(view, callback) = into); loaded by Glide with the same key, scale and transformations.
package X6;

import android.net.Uri;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.CenterInside;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.signature.ObjectKey;

import java.util.ArrayList;

public final class F_2 {
    public final String uri;
    public final D_2 b = new D_2();
    public boolean c;

    public F_2(String uri) {
        this.uri = uri;
    }

    /**
     * The callback is never called, unlike Picasso, which reports success or error to it.
     */
    public void a(ImageView view, Object callback) {
        ArrayList<Transformation> transformations = new ArrayList<>();
        if (b.f) {
            transformations.add(new CenterCrop());
        } else if (b.h) {
            transformations.add(new CenterInside());
        }
        if (b.j != null) {
            for (Object transformation : b.j) {
                transformations.add((Transformation) transformation);
            }
        }
        RequestOptions options = new RequestOptions();
        if (b.c != null) {
            options = options.signature(new ObjectKey(b.c));
        }
        if (!transformations.isEmpty()) {
            options = options.transform(transformations.toArray(new Transformation[0]));
        }
        Glide.with(view).load(Uri.parse(uri)).apply(options).into(view);
    }
}
