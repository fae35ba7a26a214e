package app.fragments;

import androidx.fragment.app.Fragment;
import androidx.media3.common.Player;

/** The viewer's video page: its player, and the playback speed its speed bar picks. */
public class PlayerFragment extends Fragment {
    public Player player;

    /** The speed for the speed bar's progress (0 to 100): 0.25x at 0, 1x at 50, 3x at 100. */
    public float getPlaybackSpeed(int progress) {
        return progress <= 50 ? 0.25f + progress * 0.015f : 1f + (progress - 50) * 0.04f;
    }
}
