// Stand-in for Glide's GIF frame target: holds one loaded frame and posts it to its queue at the frame's time.
package tasks;

import android.graphics.Bitmap;
import android.os.Handler;

public class QueuedTask {
    public final Handler handler;
    public final int index;
    public final long targetTime;
    public Bitmap resource;

    public QueuedTask(Handler handler, int index, long targetTime) {
        this.handler = handler;
        this.index = index;
        this.targetTime = targetTime;
    }

    public void onResourceReady(Bitmap frame) {
        resource = frame;
        handler.sendMessageAtTime(handler.obtainMessage(1, this), targetTime);
    }
}
