package com.simpleapp.commons.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.R;

import java.util.ArrayList;

import app.activities.ActivityUiHelper;
import app.layout.ActivityHelpers;
import app.layout.AppUtils;
import app.text.ImageHeaderParsers;
import app.text.StringUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A page of the rename dialog: adds a text before the names, or after them and before the extension. */
public class RenameSimpleTab extends RelativeLayout {
    public ActivityUiHelper activity;
    public ArrayList<String> paths = new ArrayList<>();

    public RenameSimpleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void initTab(ActivityUiHelper activity, ArrayList<String> paths) {
        this.activity = activity;
        this.paths = paths;
    }

    /** Renames every path; the callback hears true once all went through, false when one did not. */
    public void dialogConfirmed(Function1<Boolean, Unit> callback) {
        String text = StringUtils.getValue((TextInputEditText) findViewById(R.id.rename_simple_value));
        if (text.isEmpty()) {
            AppUtils.showToast(activity, R.string.empty_name, 0);
            return;
        }
        // The added text is checked once, on its own, because it goes into every name.
        if (!StringUtils.isAValidFilename(text)) {
            AppUtils.showToast(activity, R.string.invalid_name, 0);
            return;
        }
        boolean append = ((RadioButton) findViewById(R.id.rename_simple_radio_append)).isChecked();
        // One-element arrays let the lambdas change the count and the result. The callback fires
        // once, when the last rename reports. With no paths it never fires.
        int[] remaining = {paths.size()};
        boolean[] allRenamed = {true};
        for (String path : paths) {
            String name = ImageHeaderParsers.getFilenameFromPath(path);
            // A leading dot counts as no extension. Appending "_old" gives "photo_old.jpg" for
            // "photo.jpg" and ".nomedia_old" for ".nomedia".
            int dot = name.lastIndexOf('.');
            String newName = !append ? text + name
                    : dot > 0 ? name.substring(0, dot) + text + name.substring(dot) : name + text;
            ActivityHelpers.renameFile(activity, path, ImageHeaderParsers.getParentPath(path) + "/" + newName, (success, mode) -> {
                allRenamed[0] &= success;
                if (--remaining[0] == 0) {
                    callback.invoke(allRenamed[0]);
                }
                return Unit.INSTANCE;
            });
        }
    }
}
