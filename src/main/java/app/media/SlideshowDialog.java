package app.media;

import android.content.SharedPreferences;
import android.view.WindowManager;

import androidx.appcompat.app.AlertDialog;

import java.util.ArrayList;

import app.activities.ActivityUiHelper;
import app.dialogs.DialogBuilder;
import app.layout.ViewBindings;
import app.callbacks.DispatchLambda;
import app.linecolor.RadioGroupDialog;
import app.ui.nodes.SlideshowDialogBinding;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import radio.RadioItem;

/**
 * The slideshow settings: interval, animation, which media and in what order. Saving stores them
 * and runs callback. ClickDispatcher 2 and 3, DispatchLambda 7 and MultiCallbackLambda 4 are this
 * dialog's handlers in the first commit; until they compile, the dialog does their steps itself.
 */
public final class SlideshowDialog extends SharedHolder {
    public final ActivityUiHelper activity;
    public final Function0 callback;
    public final SlideshowDialogBinding binding;
    public AlertDialog dialog;

    public SlideshowDialog(ActivityUiHelper activity, Function0 callback) {
        super(activity, null, null, null);
        this.activity = activity;
        this.callback = callback;
        this.binding = SlideshowDialogBinding.inflate(activity.getLayoutInflater());
        SharedPreferences prefs = ViewBindings.getConfig(activity).prefs;
        binding.intervalValue.setText(String.valueOf(prefs.getInt("slideshow_interval", 5)));
        binding.animationValue.setText(getAnimationLabel());
        binding.includeVideos.setChecked(prefs.getBoolean("slideshow_include_videos", false));
        binding.includeGifs.setChecked(prefs.getBoolean("slideshow_include_gifs", false));
        binding.randomOrder.setChecked(prefs.getBoolean("slideshow_random_order", false));
        binding.moveBackwards.setChecked(prefs.getBoolean("slideshow_move_backwards", false));
        binding.loopSlideshow.setChecked(prefs.getBoolean("loop_slideshow", false));
        binding.animationHolder.setOnClickListener(view -> pickAnimation());
        DialogBuilder builder = ViewBindings.getDialogBuilder(activity);
        builder.setPositiveButton(com.simpleapp.gallery.R.string.ok, null).setNegativeButton(com.simpleapp.gallery.R.string.cancel, null);
        ViewBindings.setupDialogStuff(activity, binding.getRoot(), builder, 0, activity.getString(com.simpleapp.gallery.R.string.slideshow), false,
                shown -> {
                    dialog = (AlertDialog) shown;
                    dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
                    dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(view -> save());
                    return Unit.INSTANCE;
                }, 4);
    }

    /** The animation choice (none, slide, fade), stored at once and shown in the dialog (DispatchLambda 7). */
    private void pickAnimation() {
        ArrayList<RadioItem> items = new ArrayList<>();
        items.add(new RadioItem(0, activity.getString(2131952690)));
        items.add(new RadioItem(1, activity.getString(2131953189)));
        items.add(new RadioItem(2, activity.getString(2131952101)));
        int current = ViewBindings.getConfig(activity).prefs.getInt("slideshow_animation", 1);
        new RadioGroupDialog(activity, items, current, 2131951716, new DispatchLambda(this, 7, binding), 48);
    }

    /** Stores the settings; an empty interval or one of zeros only counts as 5 seconds. */
    public void save() {
        String interval = String.valueOf(binding.intervalValue.getText());
        if (interval.replaceFirst("^0+", "").isEmpty()) {
            interval = "5";
        }
        String selected = binding.animationValue.getText().toString();
        int animation = selected.equals(activity.getString(2131953189)) ? 1 : selected.equals(activity.getString(2131952101)) ? 2 : 0;
        ViewBindings.getConfig(activity).prefs.edit()
                .putInt("slideshow_animation", animation)
                .putInt("slideshow_interval", Integer.parseInt(interval))
                .putBoolean("slideshow_include_videos", binding.includeVideos.isChecked())
                .putBoolean("slideshow_include_gifs", binding.includeGifs.isChecked())
                .putBoolean("slideshow_random_order", binding.randomOrder.isChecked())
                .putBoolean("slideshow_move_backwards", binding.moveBackwards.isChecked())
                .putBoolean("loop_slideshow", binding.loopSlideshow.isChecked())
                .apply();
        callback.invoke();
        dialog.dismiss();
    }
}
