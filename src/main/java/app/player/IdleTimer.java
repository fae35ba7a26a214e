package app.player;

import android.os.Handler;
import android.os.Looper;

import app.fragments.PlayerFragment;

/**
 * Counts how long the video page's player sits paused, a second at a time, and stops the player
 * after five minutes so it gives its decoder back.
 */
public final class IdleTimer implements Runnable {
    public static final long TICK = 1000L;
    public long idleMillis;
    public final PlayerFragment session;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public IdleTimer(PlayerFragment session) {
        this.session = session;
    }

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
        // The five-minute check of DispatchRunnable's default kind, which takes it over once it compiles.
        PlayerCore player = (PlayerCore) session.player;
        if (idleMillis >= 300000L) {
            player.idleStop = true;
            idleMillis = 0L;
        }
        if (player.idleStop) {
            player.stop();
        } else {
            handler.postDelayed(this, TICK);
        }
    }
}
