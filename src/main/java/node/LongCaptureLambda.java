package node;


import com.simpleapp.commons.R;

import java.util.ArrayList;

import content.ImageContent;
import kotlin.jvm.functions.Function0;
import kotlinx.collections.immutable.ExtensionsKt;

/** A value computed from a captured number and object; kind 1 lists the licences of a licence mask. */
public final class LongCaptureLambda implements Function0<Object> {
    /**
     * Each licence is one distinct bit, so a mask ORs them; for example, 2 | 8 = 10 lists Glide
     * and ExoPlayer.
     */
    public static final long LICENSE_KOTLIN = 1L;
    public static final long LICENSE_GLIDE = 2L;
    public static final long LICENSE_GSON = 4L;
    public static final long LICENSE_EXOPLAYER = 8L;
    public static final long LICENSE_SUBSAMPLING = 16L;
    public static final long LICENSE_GESTURE_VIEWS = 32L;
    public static final long LICENSE_CROPPER = 64L;
    public static final long LICENSE_GIF_DRAWABLE = 128L;

    public final int kind;
    public final long value;
    public final Object captured;

    public LongCaptureLambda(int kind, long value, Object captured) {
        this.kind = kind;
        this.value = value;
        this.captured = captured;
    }

    @Override
    public Object invoke() {
        // Built again on every call; this order is the order in which the licences are listed.
        ImageContent[] all = {
                new ImageContent(LICENSE_KOTLIN, R.string.kotlin_title, R.string.apache_2_license, R.string.kotlin_url),
                new ImageContent(LICENSE_GLIDE, R.string.glide_title, R.string.bsd_license, R.string.glide_url),
                new ImageContent(LICENSE_GSON, R.string.gson_title, R.string.apache_2_license, R.string.gson_url),
                new ImageContent(LICENSE_EXOPLAYER, R.string.exoplayer_title, R.string.apache_2_license, R.string.exoplayer_url),
                new ImageContent(LICENSE_SUBSAMPLING, R.string.subsampling_title, R.string.apache_2_license, R.string.subsampling_url),
                new ImageContent(LICENSE_GESTURE_VIEWS, R.string.gesture_views_title, R.string.apache_2_license, R.string.gesture_views_url),
                new ImageContent(LICENSE_CROPPER, R.string.cropper_title, R.string.apache_2_license, R.string.cropper_url),
                new ImageContent(LICENSE_GIF_DRAWABLE, R.string.gif_drawable_title, R.string.mit_license, R.string.gif_drawable_url),
        };
        ArrayList<ImageContent> licenses = new ArrayList<>();
        for (ImageContent license : all) {
            // A mask of 0 gives an empty list, and bits above 128 match nothing.
            if ((value & license.id) != 0L) {
                licenses.add(license);
            }
        }
        // The list handed back cannot be changed by the caller.
        return ExtensionsKt.toImmutableList(licenses);
    }
}
