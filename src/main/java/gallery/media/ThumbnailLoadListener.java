package gallery.media;

import kotlin.text.StringsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import app.transforms.CornerTransform;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.engine.GlideException;
import com.simpleapp.commons.views.MySquareImageView;

import java.util.ArrayList;

public final class ThumbnailLoadListener implements d4.g_2 {
    public final boolean useFileUrl;
    public final Context context;
    public final String path;
    public final MySquareImageView imageView;
    public final boolean centerCrop;
    public final int cropMode;
    public final g4.d_2 signature;
    public final Function0 onFailure;

    public ThumbnailLoadListener(boolean useFileUrl, Context context, String path, MySquareImageView imageView, boolean centerCrop, int cropMode, g4.d_2 signature, Function0 onFailure) {
        this.useFileUrl = useFileUrl;
        this.context = context;
        this.path = path;
        this.imageView = imageView;
        this.centerCrop = centerCrop;
        this.cropMode = cropMode;
        this.signature = signature;
        this.onFailure = onFailure;
    }

    @Override
    public final void c(Object result, Object model, e4.g_2 targetBitmap, int dataSource) {
        Drawable resource = (Drawable) result;
        Intrinsics.checkNotNullParameter(model, "model");
        Intrinsics.checkNotNullParameter(targetBitmap, "targetBitmap");
        // Throws NullPointerException when dataSource is 0; otherwise the success callback does
        // nothing further.
        m4.o_2.k(dataSource, "dataSource");
    }

    @Override
    public final boolean e(GlideException e, e4.g_2 targetBitmap) {
        Intrinsics.checkNotNullParameter(targetBitmap, "targetBitmap");
        // useFileUrl chooses between the retry and onFailure; when it is set, onFailure is not
        // called.
        if (this.useFileUrl) {
            Context context = this.context;
            Intrinsics.checkNotNullParameter(context, "<this>");
            String path = this.path;
            Intrinsics.checkNotNullParameter(path, "path");
            MySquareImageView view = this.imageView;
            Intrinsics.checkNotNullParameter(view, "view");
            g4.d_2 key = this.signature;
            Intrinsics.checkNotNullParameter(key, "signature");
            String string = StringsKt.replace(StringsKt.replace("file://".concat(path), "%", "%25", false), "#", "%23", false);
            try {
                X6.F_2 requestBuilder = X6.z_2.d().e(string);
                X6.D_2 requestOptions = requestBuilder.b;
                requestOptions.c = key.toString();
                if (this.centerCrop) {
                    // Crop and inside exclude each other: each branch throws IllegalStateException
                    // if the other flag is already set on the options, and otherwise sets its own
                    // flag.
                    if (requestOptions.h) {
                        throw new IllegalStateException("Center crop can not be used after calling centerInside");
                    }
                    requestOptions.f = true;
                    requestOptions.g = 17;
                    requestBuilder.c = true;
                } else {
                    if (requestOptions.f) {
                        throw new IllegalStateException("Center inside can not be used after calling centerCrop");
                    }
                    requestOptions.h = true;
                }
                // Mode 1 adds no corner transform; mode 2 and every other value add one whose
                // radius is the dimension truncated to whole pixels, for example 12.75 becomes 12.
                int i = this.cropMode;
                if (i != 1) {
                    // corner radius dimension resource, the larger one for mode 2
                    int i2 = i == 2 ? 2131166078 : 2131166077;
                    int radiusPx = (int) context.getResources().getDimension(i2);
                    CornerTransform cornerTransform = new CornerTransform(radiusPx);
                    // The transform list is created on first use with room for two entries, and
                    // the corner transform is appended after any entries already in it.
                    if (requestOptions.j == null) {
                        requestOptions.j = new ArrayList<>(2);
                    }
                    requestOptions.j.add(cornerTransform);
                }
                requestBuilder.a(view, null);
            } catch (Exception ignored) {
            }
        } else {
            Function0 onFailure = this.onFailure;
            // onFailure is optional; when it is null, a failure without useFileUrl has no effect.
            if (onFailure != null) {
                onFailure.invoke();
            }
        }
        return true;
    }
}
