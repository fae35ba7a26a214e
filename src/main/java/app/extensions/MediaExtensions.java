package app.extensions;

import android.app.Activity;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.FitCenter;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.simpleapp.commons.views.MySquareImageView;

import java.util.ArrayList;

import gallery.media.ThumbnailLoadListener;
import java.util.Locale;

import kotlin.jvm.functions.Function0;

/** How media show in a grid cell: their thumbnail and their duration. */
public final class MediaExtensions {
    private MediaExtensions() {
    }

    /** Seconds as m:ss, or h:mm:ss from an hour on. */
    public static String getFormattedDuration(int seconds) {
        // For example, 3725 seconds gives 1 hour, 125 % 60... that is 2 minutes and 5 seconds,
        // shown as "1:02:05"; 125 seconds shows as "2:05".
        int hours = seconds / 3600;
        int minutes = seconds % 3600 / 60;
        int rest = seconds % 60;
        // Locale.US keeps the digits ASCII whatever the device locale is.
        return hours > 0
                ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, rest)
                : String.format(Locale.US, "%d:%02d", minutes, rest);
    }

    /**
     * Loads a medium's thumbnail into its cell, cached under the signature. cropThumbnails fills the
     * square, else the whole image fits; backgroundType 3 rounds the corners (2, select mode, with
     * the larger radius). enableCache keeps it in memory, enableCaching on disk. A file that fails is
     * retried through its file URL; any other failure runs onFailure.
     */
    public static void loadImage(int status, int backgroundType, Activity activity, MySquareImageView imageHolder,
                                 g4.d_2 signature, String path, ArrayList items, Function0 onFailure,
                                 boolean cropThumbnails, boolean enableCache, boolean enableCaching) {
        // Glide.with rejects an activity that is already destroyed, so the load is dropped
        // instead.
        if (activity.isDestroyed()) {
            return;
        }
        // The signature is part of the cache key, so a new signature loads afresh instead of
        // reusing a cached thumbnail.
        RequestOptions options = new RequestOptions()
                .signature(signature)
                .skipMemoryCache(!enableCache)
                .diskCacheStrategy(enableCaching ? DiskCacheStrategy.RESOURCE : DiskCacheStrategy.NONE);
        // Only type 1 skips rounding; every other value takes the rounded branch below.
        if (backgroundType == 1) {
            options = cropThumbnails ? options.centerCrop() : options.fitCenter();
        } else {
            // Type 2 reads one dimension and every other rounded type the other; the cast
            // truncates it to whole pixels.
            int radius = (int) activity.getResources().getDimension(backgroundType == 2 ? 2131166078 : 2131166077);
            // The scale transform runs first, so the corners are rounded on the cropped or fitted
            // shape.
            options = options.transform(cropThumbnails ? new CenterCrop() : new FitCenter(), new RoundedCorners(radius));
        }
        // A failed file is tried once more as a file URL, with the same key, scale and corners.
        Glide.with(activity).load(path).apply(options)
                .listener(new ThumbnailLoadListener(path.startsWith("/"), activity, path, imageHolder, cropThumbnails, backgroundType, signature, onFailure))
                .into(imageHolder);
    }
}
