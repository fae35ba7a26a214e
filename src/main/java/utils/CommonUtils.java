package utils;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.appcompat.content.res.AppCompatResources;

/** Small helpers of the commons screens. */
public final class CommonUtils {
    private CommonUtils() {
    }

    public static Drawable loadDrawable(Context context, int drawableId) {
        // AppCompat's loader also inflates vector drawables on older platforms. It can return
        // null.
        return AppCompatResources.getDrawable(context, drawableId);
    }
}
