package app.callbacks;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import app.binding.MediaItemBinding;

/** The views of a video or image-sequence cell: a photo cell with its play icon and duration. */
public final class VideoViews extends PhotoViews {
    public VideoViews(MediaItemBinding binding) {
        super(binding);
    }

    public VideoViews(MediaItemBinding binding, byte selecting) {
        // The select-mode form. As in PhotoViews, the byte only picks the constructor.
        super(binding, selecting);
    }

    public static MediaItemBinding forView(View itemView) {
        return MediaItemBinding.bind(itemView);
    }

    public static MediaItemBinding forViewSelecting(View itemView) {
        return MediaItemBinding.bind(itemView);
    }

    @Override
    public TextView getDuration() {
        // Unlike a photo cell, this is never null. Both come from the same item binding.
        return binding.videoDuration;
    }

    @Override
    public ImageView getPlayView() {
        return binding.playPortraitOutline;
    }
}
