package app.linecolor;

import app.activities.ActivityUiHelper;
import app.screens.PreviewBinding;
import kotlin.jvm.functions.Function1;

/**
 * Asks where to write an output file, starting from path, through the filename and folder dialog;
 * the callback gets the full path. The mask is Kotlin's default-argument mask (no cancel action).
 */
public final class OutputPathDialog {
    public final PreviewBinding dialog;

    public OutputPathDialog(ActivityUiHelper activity, String path, Function1 callback, int defaultsMask) {
        // The cancel action is passed as null, which is the default the mask leaves in place.
        dialog = new PreviewBinding(activity, path, callback, null);
    }
}
