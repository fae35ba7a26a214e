// Stand-in for a merged result callback of the image cropper's compiled form; kind 6 is the image
// chooser's (app.media.TaggedHolder kind 12): a picked image's uri goes to the chooser's callback,
// anything else cancels.
package results;

import android.app.Activity;
import android.net.Uri;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.canhub.cropper.CropImageIntentChooser;

import app.media.TaggedHolder;

public final class ResultHandler implements ActivityResultCallback<ActivityResult> {
    public final int kind;
    public final TaggedHolder holder;

    public ResultHandler(int kind, TaggedHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public void onActivityResult(ActivityResult result) {
        // The kind is never read: every handler acts as the image chooser's, kind 6.
        CropImageIntentChooser.ResultCallback callback = (CropImageIntentChooser.ResultCallback) holder.source;
        Uri uri = result.getData() == null ? null : result.getData().getData();
        if (result.getResultCode() == Activity.RESULT_OK && uri != null) {
            callback.onSuccess(uri);
        } else {
            callback.onCancelled();
        }
    }
}
