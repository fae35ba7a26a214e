package app.compose.lambdas;

import android.graphics.Bitmap;

import com.simpleapp.gallery.activities.EditActivity;

import java.io.File;

import app.export.ExportLambda;
import app.files.FileOps;
import app.gallery.models.EditFilter;
import app.layout.AppUtils;
import app.layout.ViewBindings;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Background work of the editor, by kind. 10: the image is read whole (or taken as drawn), the filter applied, and the
 * result written to the chosen path (ExportLambda branch 2 writes it into the opened stream).
 */
public final class ActionLambda extends Lambda implements Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public ActionLambda(Object first, Object second, Object third, int kind) {
        super(0);
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        EditActivity activity = (EditActivity) first;
        EditFilter filter = (EditFilter) second;
        String path = (String) third;
        // An image already drawn in the editor is used before the source file.
        Bitmap original = activity.drawnImage != null ? activity.drawnImage : FileOps.decodeImage(activity.getSourcePath(), 0);
        // If there is nothing to read, a message is shown and nothing is written.
        if (original == null) {
            AppUtils.C1(activity, 2131952331, 0);
            return Unit.INSTANCE;
        }
        // A null filter keeps the original bitmap unchanged.
        Bitmap bitmap = filter == null ? original : filter.apply(original);
        if (activity.resizeTo != null) {
            // Scaling comes after the filter. x is the width and y the height, so 800 by 600
            // scales to exactly that, with filtering.
            bitmap = Bitmap.createScaledBitmap(bitmap, activity.resizeTo.x, activity.resizeTo.y, true);
        }
        File file = new File(path);
        // The stream for the chosen path is opened here, and ExportLambda writes into it.
        new ExportLambda(activity, file, bitmap, true, 2).invoke(ViewBindings.openOutputStream(file));
        return Unit.INSTANCE;
    }
}
