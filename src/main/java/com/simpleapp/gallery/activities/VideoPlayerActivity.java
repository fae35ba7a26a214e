package com.simpleapp.gallery.activities;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.media3.common.MediaItem;
import androidx.media3.common.Player;

import java.io.File;

import com.simpleapp.gallery.R;

import app.activities.ActivityUiHelper;
import app.compose.lambdas.ActionDispatchLambda;
import app.binding.VideoViewerBinding;
import app.layout.ViewBindingFactory;
import app.layout.ViewBindings;
import app.player.PlayerCore;
import app.text.ImageHeaderParsers;
import app.toolbar.ToolbarIcon;

/**
 * Plays the video of the intent's "path" full screen: play and pause, a seek bar, brightness on the
 * left strip and volume on the right; it plays at the saved playback speed.
 */
public class VideoPlayerActivity extends ActivityUiHelper {
    public PlayerCore player;
    private VideoViewerBinding binding;
    private final Handler progressHandler = new Handler(Looper.getMainLooper());

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (VideoViewerBinding) new ViewBindingFactory(this, 12).invoke();
        setContentView(binding.getRoot());
        String path = getIntent().getStringExtra("path");
        // Without a path the screen closes before a player is made. player then stays null, which
        // is why onPause and onDestroy check for null.
        if (path == null || path.isEmpty()) {
            finish();
            return;
        }
        setupToolbar(binding.toolbar, ToolbarIcon.Arrow, 0xFF000000, null);
        binding.toolbar.inflateMenu(R.menu.menu_single_medium);
        binding.toolbar.getMenu().findItem(R.id.menu_show_details).setChecked(ViewBindings.getConfig(this).getToggleOption());
        binding.toolbar.setOnMenuItemClickListener(item -> {
            // The extended details switch: saved and applied by ActionDispatchLambda 23.
            item.setChecked(!item.isChecked());
            new ActionDispatchLambda(23, this).invoke(item.isChecked());
            return true;
        });
        binding.toolbar.setTitle(ImageHeaderParsers.getFilenameFromPath(path));
        binding.subtitleLabel.setText(ImageHeaderParsers.getFilenameFromPath(path));
        binding.sideScrollLeft.initialize(this, binding.captionLabel, true, null);
        binding.sideScrollRight.initialize(this, binding.captionLabel, false, null);
        player = new PlayerCore(this);
        player.setVideoTextureView(binding.videoTexture);
        player.setMediaItem(MediaItem.fromUri(Uri.fromFile(new File(path))));
        // If no speed has ever been saved, playback runs at normal speed (1f).
        player.setPlaybackSpeed(ViewBindings.getConfig(this).prefs.getFloat("playback_speed", 1f));
        player.prepare();
        binding.mediaDetail.videoTogglePlayPause.setOnClickListener(view -> togglePlayback());
        ((SeekBar) binding.mediaDetail.videoSeekbar).setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only drags by the user seek; the setProgress calls in updateProgress arrive with
                // fromUser false.
                if (fromUser) {
                    // The seek bar counts whole seconds and the player counts milliseconds:
                    // progress 75 seeks to 75000 ms.
                    player.seekTo(progress * 1000L);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        applyToggle();
    }

    public void togglePlayback() {
        if (player.getPlayWhenReady()) {
            player.pause();
        } else {
            // Once playback has ended, play alone would not start it over, so the player first
            // goes back to the start.
            if (player.getPlaybackState() == Player.STATE_ENDED) {
                player.seekTo(0);
            }
            player.play();
            // This starts the once-a-second refresh of the seek bar and the time labels.
            updateProgress();
        }
    }

    private void updateProgress() {
        // While the length is unknown, getDuration is negative; clamping it to 0 shows 0:00.
        long duration = Math.max(0, player.getDuration());
        ((SeekBar) binding.mediaDetail.videoSeekbar).setMax((int) (duration / 1000));
        ((SeekBar) binding.mediaDetail.videoSeekbar).setProgress((int) (player.getCurrentPosition() / 1000));
        ((TextView) binding.mediaDetail.videoCurrTime).setText(formatSeconds(player.getCurrentPosition() / 1000));
        ((TextView) binding.mediaDetail.videoDuration).setText(formatSeconds(duration / 1000));
        // The refresh reschedules itself only while playing, so pausing ends the loop.
        if (player.isPlaying()) {
            progressHandler.postDelayed(this::updateProgress, 1000L);
        }
    }

    /**
     * Minutes do not wrap into hours: 125 gives "2:05" and 3725 gives "62:05".
     */
    private static String formatSeconds(long seconds) {
        return String.format(java.util.Locale.getDefault(), "%d:%02d", seconds / 60, seconds % 60);
    }

    /** Applies the saved option toggle: the video's extended details shown or not. */
    public void applyToggle() {
        TextView details = (TextView) binding.galleryItem.getRoot();
        details.setText(binding.subtitleLabel.getText());
        details.setVisibility(ViewBindings.getConfig(this).getToggleOption() ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (player != null) {
            player.pause();
        }
    }

    @Override
    protected void onDestroy() {
        // Pending refreshes are dropped before the player is released, so none can reach a
        // released player.
        progressHandler.removeCallbacksAndMessages(null);
        if (player != null) {
            player.release();
        }
        super.onDestroy();
    }
}
