package app.media;

import android.content.SharedPreferences;


import app.activities.ActivityUiHelper;
import app.dialog.MultiCallbackLambda;
import app.dialogs.DialogBuilder;
import app.layout.ViewBindings;
import app.ui.feedback.ClickDispatcher;
import app.ui.nodes.SlideshowDialogBinding;
import kotlin.jvm.functions.Function0;

/**
 * The slideshow settings: interval, animation, which media and in what order. Saving stores them
 * and runs callback; ClickDispatcher 2 and 3, DispatchLambda 7 and MultiCallbackLambda 4 are its
 * handlers.
 */
public final class SlideshowDialog extends SharedHolder {
    public final ActivityUiHelper activity;
    public final Function0 callback;
    public final SlideshowDialogBinding binding;

    public SlideshowDialog(ActivityUiHelper activity, Function0 callback) {
        // The activity goes in first, so getAnimationLabel reads the settings through it.
        super(activity, null, null, null);
        this.activity = activity;
        this.callback = callback;
        this.binding = SlideshowDialogBinding.inflate(activity.getLayoutInflater());
        SharedPreferences prefs = ViewBindings.getConfig(activity).prefs;
        // When nothing is saved, the defaults shown are an interval of 5 and every switch off.
        binding.intervalValue.setText(String.valueOf(prefs.getInt("slideshow_interval", 5)));
        binding.animationValue.setText(getAnimationLabel());
        binding.includeVideos.setChecked(prefs.getBoolean("slideshow_include_videos", false));
        binding.includeGifs.setChecked(prefs.getBoolean("slideshow_include_gifs", false));
        binding.randomOrder.setChecked(prefs.getBoolean("slideshow_random_order", false));
        binding.moveBackwards.setChecked(prefs.getBoolean("slideshow_move_backwards", false));
        binding.loopSlideshow.setChecked(prefs.getBoolean("loop_slideshow", false));
        // ClickDispatcher 2 offers the animations (DispatchLambda 7 stores the pick); once shown,
        // MultiCallbackLambda 4 gives OK to ClickDispatcher 3, which stores the settings.
        binding.animationHolder.setOnClickListener(new ClickDispatcher(this, 2, binding));
        DialogBuilder builder = ViewBindings.getDialogBuilder(activity);
        // Both listeners are null, so nothing is stored until the shown dialog hands OK over to
        // ClickDispatcher 3.
        builder.setPositiveButton(com.simpleapp.gallery.R.string.ok, null).setNegativeButton(com.simpleapp.gallery.R.string.cancel, null);
        // The title is given as a string, so the title id is 0.
        ViewBindings.setupDialogStuff(activity, binding.getRoot(), builder, 0, activity.getString(com.simpleapp.gallery.R.string.slideshow), false,
                new MultiCallbackLambda(4, this), 4);
    }
}
