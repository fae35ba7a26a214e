package app.ui.nodes;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.simpleapp.commons.views.MyAppCompatCheckbox;
import com.simpleapp.commons.views.MyTextView;
import com.simpleapp.gallery.R;

/** The views of the slideshow settings dialog (dialog_slideshow). */
public final class SlideshowDialogBinding implements ViewBinding {
    @NonNull public final ScrollView rootView;
    @NonNull public final TextInputEditText intervalValue;
    @NonNull public final RelativeLayout animationHolder;
    @NonNull public final MyTextView animationValue;
    @NonNull public final MyAppCompatCheckbox includeVideos;
    @NonNull public final MyAppCompatCheckbox includeGifs;
    @NonNull public final MyAppCompatCheckbox randomOrder;
    @NonNull public final MyAppCompatCheckbox moveBackwards;
    @NonNull public final MyAppCompatCheckbox loopSlideshow;

    /**
     * Private: inflate is the only way to build one.
     */
    private SlideshowDialogBinding(View root) {
        // The root of dialog_slideshow must be a ScrollView, or this cast throws.
        rootView = (ScrollView) root;
        // findViewById gives null for an id missing from the layout, despite @NonNull.
        intervalValue = root.findViewById(R.id.interval_value);
        animationHolder = root.findViewById(R.id.animation_holder);
        animationValue = root.findViewById(R.id.animation_value);
        includeVideos = root.findViewById(R.id.include_videos);
        includeGifs = root.findViewById(R.id.include_gifs);
        randomOrder = root.findViewById(R.id.random_order);
        moveBackwards = root.findViewById(R.id.move_backwards);
        loopSlideshow = root.findViewById(R.id.loop_slideshow);
    }

    @NonNull
    public static SlideshowDialogBinding inflate(@NonNull LayoutInflater inflater) {
        // Not attached and given no parent, so the root's layout params are not applied. The
        // caller places rootView itself, for example as a dialog's view.
        return new SlideshowDialogBinding(inflater.inflate(R.layout.dialog_slideshow, null, false));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
