// Stand-in for Material's SnackbarManager: one bar shown at a time, the next one queued, timeouts posted to a
// main-thread handler whose messages the first commit's MessageDispatcher (kind 0) handles.
package managers;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import app.ui.feedback.BarRecord;
import app.ui.feedback.MessageDispatcher;
import app.ui.feedback.TransientBottomBar;

public final class BarQueueManager {
    public static final int SHORT_DURATION_MS = 1500;
    public static final int LONG_DURATION_MS = 2750;
    private static BarQueueManager instance;

    public final Object lock = new Object();
    public final Handler handler = new Handler(Looper.getMainLooper(), new MessageDispatcher(0, this));
    public BarRecord currentRecord;
    public BarRecord nextRecord;

    public interface Callback {
        void show();

        void dismiss(int event);
    }

    public static BarQueueManager getInstance() {
        if (instance == null) {
            instance = new BarQueueManager();
        }
        return instance;
    }

    public void show(int duration, Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord.duration = duration;
                handler.removeCallbacksAndMessages(currentRecord);
                scheduleTimeout(currentRecord);
                return;
            }
            if (isNext(callback)) {
                nextRecord.duration = duration;
            } else {
                nextRecord = new BarRecord(duration, callback);
            }
            if (currentRecord != null && cancelRecord(currentRecord, TransientBottomBar.DISMISS_EVENT_CONSECUTIVE)) {
                return;
            }
            currentRecord = null;
            showNext();
        }
    }

    public void dismiss(Callback callback, int event) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                cancelRecord(currentRecord, event);
            } else if (isNext(callback)) {
                cancelRecord(nextRecord, event);
            }
        }
    }

    public void onShown(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                scheduleTimeout(currentRecord);
            }
        }
    }

    public void onDismissed(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback)) {
                currentRecord = null;
                if (nextRecord != null) {
                    showNext();
                }
            }
        }
    }

    public void pauseTimeout(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback) && !currentRecord.paused) {
                currentRecord.paused = true;
                handler.removeCallbacksAndMessages(currentRecord);
            }
        }
    }

    public void restoreTimeout(Callback callback) {
        synchronized (lock) {
            if (isCurrent(callback) && currentRecord.paused) {
                currentRecord.paused = false;
                scheduleTimeout(currentRecord);
            }
        }
    }

    public boolean isCurrent(Callback callback) {
        return currentRecord != null && currentRecord.isBar(callback);
    }

    public boolean isNext(Callback callback) {
        return nextRecord != null && nextRecord.isBar(callback);
    }

    /** Asks the record's bar to hide; false when the bar is gone already. */
    public boolean cancelRecord(BarRecord record, int event) {
        Callback callback = record.callback.get();
        if (callback == null) {
            return false;
        }
        handler.removeCallbacksAndMessages(record);
        callback.dismiss(event);
        return true;
    }

    private void showNext() {
        if (nextRecord == null) {
            return;
        }
        currentRecord = nextRecord;
        nextRecord = null;
        Callback callback = currentRecord.callback.get();
        if (callback != null) {
            callback.show();
        } else {
            currentRecord = null;
        }
    }

    private void scheduleTimeout(BarRecord record) {
        if (record.duration == TransientBottomBar.LENGTH_INDEFINITE) {
            return;
        }
        int millis = record.duration > 0 ? record.duration
                : record.duration == TransientBottomBar.LENGTH_SHORT ? SHORT_DURATION_MS : LONG_DURATION_MS;
        handler.removeCallbacksAndMessages(record);
        handler.sendMessageDelayed(Message.obtain(handler, 0, record), millis);
    }
}
