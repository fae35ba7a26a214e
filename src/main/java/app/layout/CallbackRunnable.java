package app.layout;

import com.simpleapp.commons.R;

import app.dialogs.RenameResultAction;

/**
 * A rename-by-pattern report posted to the main thread. Kind 3 tells that one file could not be
 * renamed, kind 4 that the renames are done, any other kind that they failed.
 */
public final class CallbackRunnable implements Runnable {
    public final int kind;
    public final RenameResultAction callback;

    public CallbackRunnable(int kind, RenameResultAction callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public void run() {
        // Every kind other than 3 and 4, including 0, reports failure.
        switch (kind) {
            case 3:
                // This only shows a toast; the callback is not told.
                AppUtils.showToast(callback.tab.getContext(), R.string.unknown_error_occurred, 0);
                return;
            case 4:
                callback.invoke(Boolean.TRUE);
                return;
            default:
                callback.invoke(Boolean.FALSE);
        }
    }
}
