package app.player;

import android.os.Handler;
import android.os.Looper;

import app.dispatch.DispatchRunnable;
import app.fragments.PlayerFragment;

/**
 * Counts how long the video page's player sits paused, a second at a time, and stops the player
 * after five minutes so it gives its decoder back.
 */
public final class IdleTimer implements Runnable {
    /**
     * One tick is one second; at 300 ticks idleMillis reaches 300000, the five idle minutes the
     * stop flag waits for.
     */
    public static final long TICK = 1000L;
    public long idleMillis;
    public final PlayerFragment session;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public IdleTimer(PlayerFragment session) {
        this.session = session;
    }

    /**
     * Pending ticks are removed before posting, so calling start twice still leaves only one tick
     * chain running, counting from zero.
     */
    public void start() {
        idleMillis = 0L;
        handler.removeCallbacks(this);
        handler.postDelayed(this, TICK);
    }

    public void stop() {
        handler.removeCallbacks(this);
    }

    @Override
    public void run() {
        idleMillis += TICK;
        // DispatchRunnable's default kind (29) sets the stop flag after five idle minutes.
        new DispatchRunnable(29, this).run();
        PlayerCore player = (PlayerCore) session.player;
        // Once the player is stopped no further tick is posted; only start begins counting again.
        if (player.idleStop) {
            player.stop();
        } else {
            handler.postDelayed(this, TICK);
        }
    }
}
