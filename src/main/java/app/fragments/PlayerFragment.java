package app.fragments;

import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import com.simpleapp.commons.views.MySeekBar;
import com.simpleapp.commons.views.MyTextView;
import com.simpleapp.gallery.R;

import java.io.File;

import app.config.AppConfig;
import app.layout.AppUtils;
import app.layout.RenameAction;
import app.player.IdleTimer;
import app.player.PlayerCore;
import app.viewer.ViewerFragment;
import kotlin.jvm.internal.Ref;

/**
 * The viewer's video page: its first frame and a play button; playing runs the video in place on
 * a player (PlayerCore), at the saved playback speed, which its speed bar changes.
 */
public class PlayerFragment extends ViewerFragment {
    public Player player;
    public IdleTimer idleTimer;
    private ImageView preview;
    private View playOutline;

    /** The speed for the speed bar's progress (0 to 100): 0.25x at 0, 1x at 50, 3x at 100. */
    public float getPlaybackSpeed(int progress) {
        // For example, 0 gives 0.25, 25 gives 0.625 and 50 gives 1.0; above 50 each step adds
        // 0.04, so 100 gives 3.0.
        return progress <= 50 ? 0.25f + progress * 0.015f : 1f + (progress - 50) * 0.04f;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.pager_video_item, container, false);
        preview = mView.findViewById(R.id.video_preview);
        playOutline = mView.findViewById(R.id.video_play_outline);
        playOutline.setOnClickListener(view -> togglePlayback());
        setupPlaybackSpeed();
        refresh();
        return mView;
    }

    /**
     * The speed label shows the saved speed; a tap on it shows its bar, whose moves set, save and
     * apply the speed (RenameAction kind 3).
     */
    private void setupPlaybackSpeed() {
        AppConfig config = AppUtils.getConfig(requireContext());
        MyTextView speedText = mView.findViewById(R.id.video_playback_speed);
        MySeekBar speedBar = mView.findViewById(R.id.video_playback_speed_seekbar);
        // Speed and progress are saved under separate keys; their defaults, 1x and 50, agree under
        // getPlaybackSpeed.
        float speed = config.prefs.getFloat("playback_speed", 1f);
        // String.format uses the default locale here, so the decimal separator can be a comma.
        speedText.setText(String.format("%.2f", speed) + "x");
        speedText.setOnClickListener(view -> speedBar.setVisibility(speedBar.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE));
        // Ref holders let the RenameAction read and update the last values across calls.
        Ref.ObjectRef<Object> lastSpeed = new Ref.ObjectRef<>();
        lastSpeed.element = String.valueOf(speed);
        Ref.IntRef lastProgress = new Ref.IntRef();
        lastProgress.element = config.prefs.getInt("playback_speed_progress", 50);
        // The listener is attached after this, so setting the saved progress does not run the
        // change handler.
        speedBar.setProgress(lastProgress.element);
        RenameAction onSpeedChanged = new RenameAction(this, lastSpeed, lastProgress, config, speedText, speedBar, 3);
        speedBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Runs for changes made in code as well, since fromUser is not checked.
                onSpeedChanged.invoke(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
    }

    @Override
    public void refresh() {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(getPath());
            // A null frame clears the preview, the same as a failure.
            Bitmap frame = retriever.getFrameAtTime(0);
            preview.setImageBitmap(frame);
        } catch (RuntimeException e) {
            // Covers the IllegalArgumentException that setDataSource throws for a path it cannot
            // open.
            preview.setImageBitmap(null);
        } finally {
            try {
                // Released even when reading failed; an error on release is dropped.
                retriever.release();
            } catch (Exception ignored) {
            }
        }
    }

    /** Starts the video, or pauses it while it plays. */
    public void togglePlayback() {
        // The player is built on first play, so a page that is never played holds none.
        if (player == null) {
            PlayerCore core = new PlayerCore(requireContext());
            core.setVideoTextureView((TextureView) mView.findViewById(R.id.video_surface));
            core.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(getPath()))));
            // The speed is read once here; later changes reach the player through the speed bar's
            // handler.
            core.setPlaybackSpeed(AppUtils.getConfig(requireContext()).prefs.getFloat("playback_speed", 1f));
            core.prepare();
            player = core;
            idleTimer = new IdleTimer(this);
        }
        if (player.getPlayWhenReady()) {
            player.pause();
            // The idle timer runs only while paused; playing stops it.
            idleTimer.start();
            playOutline.setVisibility(View.VISIBLE);
        } else {
            idleTimer.stop();
            // After an idle stop the player has to be prepared again before it can play.
            if (player instanceof PlayerCore && ((PlayerCore) player).idleStop) {
                ((PlayerCore) player).idleStop = false;
                player.prepare();
            }
            player.play();
            // The preview is hidden once playing, so the video surface shows.
            preview.setVisibility(View.GONE);
            playOutline.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses through togglePlayback, so the timer and outline take the same path as a tap.
        if (player != null && player.getPlayWhenReady()) {
            togglePlayback();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (idleTimer != null) {
            idleTimer.stop();
        }
        if (player != null) {
            player.release();
            // Cleared so the next play builds a new player for the recreated view.
            player = null;
        }
    }
}
