/*
 * Receives the output stream opened for the rotated image and writes the result. For JPEG sources
 * it copies the file to targetPath and passes an ExifInterface for targetPath, together with the
 * orientation, to scanAndNotify. For other formats it decodes the source, rotates the bitmap by
 * the orientation and compresses it into the stream. It then copies targetPath to tempPath,
 * rescans tempPath, gives it the source's modification time, closes the stream and calls
 * onFinished. A null stream ends the task early, showing a message only when showToast is set.
 */
package gallery.media;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.exif.ExifInfo;
import app.files.FileOps;
import app.layout.AppUtils;
import app.layout.StorageUtils;
import app.layout.ViewBindings;
import app.text.ImageHeaderParsers;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;

import androidx.exifinterface.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import app.activities.ActivityUiHelper;

public final class SaveRotatedImageTask extends Lambda implements Function1 {
    public final boolean showToast;
    public final ActivityUiHelper activity;
    public final String sourcePath;
    public final String targetPath;
    public final ExifInfo exifInfo;
    public final String tempPath;
    public final Function0 onFinished;

    public SaveRotatedImageTask(boolean showToast, ActivityUiHelper activity, String sourcePath, String targetPath, ExifInfo exifInfo, String tempPath, Function0 onFinished) {
        super(1);
        this.showToast = showToast;
        this.activity = activity;
        this.sourcePath = sourcePath;
        this.targetPath = targetPath;
        this.exifInfo = exifInfo;
        this.tempPath = tempPath;
        this.onFinished = onFinished;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            OutputStream stream = (OutputStream) obj;
            ActivityUiHelper baseSimpleActivity = this.activity;
            if (stream == null) {
                if (this.showToast) {
                    AppUtils.showMessage(baseSimpleActivity, 2131953433, 0);
                }
                return Unit.INSTANCE;
            }
            File file = new File(this.sourcePath);
            // The timestamp is read before anything is written, so tempPath can later be given the
            // source's modification time from before the save.
            long lastModified = file.lastModified();
            String str = this.sourcePath;
            Intrinsics.checkNotNullParameter(str, "<this>");
            // The extension test ignores case, so "IMG.JPG" and "a.Jpeg" both take the copy
            // branch.
            if (StringsKt.endsWith(str, ".jpg", true) | StringsKt.endsWith(str, ".jpeg", true)) {
                FileOps.copyFile(baseSimpleActivity, this.sourcePath, this.targetPath);
                AppUtils.scanAndNotify(baseSimpleActivity, new ExifInterface(this.targetPath), this.exifInfo.orientation);
            } else {
                InputStream openInputStream = StorageUtils.openInputStream(baseSimpleActivity, str);
                Bitmap decodeStream = BitmapFactory.decodeStream(openInputStream);
                // The input is closed right after decoding; unreadable data decodes to null, and
                // the check that follows then throws.
                openInputStream.close();
                Intrinsics.checkNotNull(decodeStream);
                // The stream must be a FileOutputStream; any other OutputStream makes this cast
                // throw ClassCastException.
                FileOutputStream fileStream = (FileOutputStream) stream;
                int i = this.exifInfo.orientation;
                String path = this.targetPath;
                Intrinsics.checkNotNullParameter(path, "path");
                Matrix matrix = new Matrix();
                // The orientation is used as a rotation in degrees; for example, 90 turns a
                // 400x300 bitmap into 300x400 once createBitmap applies the matrix.
                matrix.postRotate(i);
                Bitmap bitmaps = Bitmap.createBitmap(decodeStream, 0, 0, decodeStream.getWidth(), decodeStream.getHeight(), matrix, true);
                Intrinsics.checkNotNullExpressionValue(bitmaps, "createBitmap(...)");
                // The output format is chosen from the target path, not the source, at quality 90.
                bitmaps.compress(ImageHeaderParsers.getCompressFormat(path), 90, fileStream);
            }
            String[] paths = new String[1];
            paths[0] = this.tempPath;
            FileOps.copyFile(baseSimpleActivity, this.targetPath, this.tempPath);
            ViewBindings.rescanPaths(baseSimpleActivity, CollectionsKt.arrayListOf(paths), null);
            // Applies to tempPath the modification time read from sourcePath at the start.
            FileOps.setLastModified(baseSimpleActivity, this.tempPath, lastModified);
            stream.flush();
            stream.close();
            // onFinished runs only when every step above succeeded; any throw skips it along with
            // closing the stream.
            this.onFinished.invoke();
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, propagates unchanged to the caller; rethrow
            // never returns normally.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions from the stream without declaring them.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
