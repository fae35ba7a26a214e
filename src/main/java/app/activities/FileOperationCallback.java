package app.activities;

import android.app.Activity;

import com.simpleapp.commons.R;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;

import app.layout.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Writes through the stream a file was opened with, picked by kind. Kind 0, the settings export:
 * one "key=value" line per setting; no stream means the file could not be opened.
 */
public final class FileOperationCallback extends Lambda implements Function1 {
    public final Activity activity;
    public final Object data;
    public final int kind;

    public FileOperationCallback(Activity activity, Object data, int kind) {
        super(1);
        this.activity = activity;
        this.data = data;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object stream) {
        // A null stream means the file could not be opened, so the user gets the generic error and
        // nothing is written.
        if (stream == null) {
            AppUtils.showToast(activity, R.string.unknown_error_occurred, 0);
            return Unit.INSTANCE;
        }
        // try-with-resources closes the stream after the last line and also when a write throws,
        // so the file is never left open.
        try (OutputStream out = (OutputStream) stream) {
            // data must be a LinkedHashMap, and its insertion order is the order of the lines in
            // the file.
            for (Map.Entry<?, ?> entry : ((LinkedHashMap<?, ?>) data).entrySet()) {
                // Each entry becomes one UTF-8 line. For example, key "theme" with value 2 is
                // written as "theme=2\n".
                out.write((entry.getKey() + "=" + entry.getValue() + "\n").getBytes(StandardCharsets.UTF_8));
            }
            // This shows only after every entry was written. An empty map writes nothing and still
            // shows it.
            AppUtils.showToast(activity, R.string.settings_exported, 0);
        } catch (IOException e) {
            // A failed write or close ends up here, and lines before the failure may already be in
            // the file.
            AppUtils.showToast(activity, R.string.unknown_error_occurred, 0);
        }
        return Unit.INSTANCE;
    }
}
