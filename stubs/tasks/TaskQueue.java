// Stand-in for Glide's GIF frame loader hand-over: a loaded frame is posted to the main thread (MessageDispatcher
// kind 1), becomes the current frame, and the frame it replaces is released through the manager.
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import app.ui.feedback.MessageDispatcher;

public class TaskQueue {
    public interface Manager {
        void release(QueuedTask task);
    }

    public final Manager manager;
    public final Handler handler;
    public final List<Runnable> frameListeners = new ArrayList<>();
    public QueuedTask current;

    public TaskQueue(Manager manager) {
        this(manager, 1);
    }

    protected TaskQueue(Manager manager, int dispatcherKind) {
        this.manager = manager;
        this.handler = new Handler(Looper.getMainLooper(), new MessageDispatcher(dispatcherKind, this));
    }

    public QueuedTask newTask(int index, long targetTime) {
        return new QueuedTask(handler, index, targetTime);
    }

    /**
     * Unlike Glide, a frameless task still becomes current and no next frame loads.
     */
    public void handleReady(QueuedTask task) {
        QueuedTask previous = current;
        current = task;
        for (Runnable listener : new ArrayList<>(frameListeners)) {
            listener.run();
        }
        if (previous != null) {
            handler.obtainMessage(2, previous).sendToTarget();
        }
    }
}
