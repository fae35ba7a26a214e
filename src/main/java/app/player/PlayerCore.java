package app.player;

import android.content.Context;

import androidx.media3.common.ForwardingPlayer;
import androidx.media3.exoplayer.ExoPlayer;

/**
 * The video page's player: media3's ExoPlayer. idleStop is set once it sat paused for five
 * minutes; it is then stopped, and prepared again before it plays.
 */
public final class PlayerCore extends ForwardingPlayer {
    /**
     * IdleTimer reads this after every tick; while it stays false, the timer keeps ticking.
     */
    public boolean idleStop;

    public PlayerCore(Context context) {
        super(new ExoPlayer.Builder(context).build());
    }
}
