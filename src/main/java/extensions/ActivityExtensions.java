package extensions;

import android.app.Activity;
import android.content.Context;
import android.view.View;

import app.config.AppConfig;
import app.dialogs.DialogBuilder;
import app.layout.ViewBindings;
import kotlin.jvm.functions.Function1;

/** The commons activity helpers under the name the gallery dialogs use (see app.layout.ViewBindings). */
public final class ActivityExtensions {
    private ActivityExtensions() {
    }

    public static View findChildViewById(View root, int id) {
        return ViewBindings.findView(root, id);
    }

    public static AppConfig getConfig(Context context) {
        return ViewBindings.getConfig(context);
    }

    public static DialogBuilder getAlertDialogBuilder(Activity activity) {
        return ViewBindings.getDialogBuilder(activity);
    }

    /**
     * Arguments go to setupDialogStuff unchanged and in the same order; keep both signatures
     * aligned when either changes.
     */
    public static void setupDialog(Activity activity, View view, DialogBuilder builder, int titleId, String titleText,
                                   boolean cancelOnTouchOutside, Function1 callback, int defaultsMask) {
        ViewBindings.setupDialogStuff(activity, view, builder, titleId, titleText, cancelOnTouchOutside, callback, defaultsMask);
    }
}
