// Stand-in for the snackbar queue's record (Material's SnackbarManager.SnackbarRecord): one queued bar and its timeout.
package app.ui.feedback;

import java.lang.ref.WeakReference;

import managers.BarQueueManager;

public final class BarRecord {
    public final WeakReference<BarQueueManager.Callback> callback;
    public int duration;
    public boolean paused;

    public BarRecord(int duration, BarQueueManager.Callback callback) {
        this.callback = new WeakReference<>(callback);
        this.duration = duration;
    }

    public boolean isBar(BarQueueManager.Callback candidate) {
        return candidate != null && callback.get() == candidate;
    }
}
