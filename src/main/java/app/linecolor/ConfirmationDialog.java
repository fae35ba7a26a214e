package app.linecolor;

import android.app.Activity;

import com.simpleapp.commons.R;

import app.common.MultiHolder;
import app.dialog.DismissClickListener;
import app.dialogs.DialogBuilder;
import app.dialogviews.MessageBinding;
import app.layout.ViewBindings;
import kotlin.jvm.functions.Function0;

/**
 * Asks to confirm a message; the positive button closes the dialog and runs the callback
 * (DismissClickListener 0 on a holder whose primary is the callback).
 * Kotlin's default-argument form: mask bit 2 takes the deletion question as the message id, bit 3
 * "Yes" as the positive button, bit 4 "No" as the negative one. The message text, when not empty,
 * is shown instead of the message id.
 */
public final class ConfirmationDialog {
    public final Activity activity;
    public final Function0 callback;

    public ConfirmationDialog(Activity activity, String message, int messageId, int positive, int negative, Function0 callback, int defaultsMask) {
        this.activity = activity;
        this.callback = callback;
        if ((defaultsMask & 4) != 0) {
            messageId = R.string.proceed_with_deletion;
        }
        if ((defaultsMask & 8) != 0) {
            positive = R.string.yes;
        }
        if ((defaultsMask & 16) != 0) {
            negative = R.string.no;
        }
        MessageBinding binding = MessageBinding.inflate(activity.getLayoutInflater());
        // message must not be null. An empty message falls back to the message id.
        binding.message.setText(message.isEmpty() ? activity.getString(messageId) : message);
        DialogBuilder builder = ViewBindings.getDialogBuilder(activity).setPositiveButton(positive, new DismissClickListener(new MultiHolder(callback, 18, null), 0));
        // A negative id of 0 means no negative button at all.
        if (negative != 0) {
            builder.setNegativeButton(negative, null);
        }
        // Mask 40 is 8 + 32: no title text and no callback. With title id 0 as well, the dialog
        // has no title, and a touch outside cancels it.
        ViewBindings.setupDialogStuff(activity, binding.root, builder, 0, null, true, null, 40);
    }
}
