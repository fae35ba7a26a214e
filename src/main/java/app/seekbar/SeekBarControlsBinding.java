package app.seekbar;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.simpleapp.commons.views.MySeekBar;

/** The editor's drawing controls: colour, undo, eraser, clear, brush width. */
public final class SeekBarControlsBinding implements ViewBinding {
    @NonNull public final ConstraintLayout rootView;
    @NonNull public final ImageView bottomDrawColor;
    /**
     * The colour has both an image and a separate FrameLayout; they are distinct views, so a
     * listener set on one does not reach the other.
     */
    @NonNull public final FrameLayout bottomDrawColorClickable;
    @NonNull public final ImageView bottomDrawUndo;
    @NonNull public final ImageView bottomDrawEraser;
    @NonNull public final ImageView bottomDrawClear;
    /**
     * The smaller and bigger icons sit apart from the slider; changing one does not move the other
     * unless a listener does it.
     */
    @NonNull public final ImageView bottomDrawWidthSmaller;
    @NonNull public final ImageView bottomDrawWidthBigger;
    @NonNull public final MySeekBar bottomDrawWidth;

    public SeekBarControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bottomDrawColor, @NonNull FrameLayout bottomDrawColorClickable,
                                  @NonNull ImageView bottomDrawUndo, @NonNull ImageView bottomDrawEraser, @NonNull ImageView bottomDrawClear,
                                  @NonNull ImageView bottomDrawWidthSmaller, @NonNull ImageView bottomDrawWidthBigger, @NonNull MySeekBar bottomDrawWidth) {
        this.rootView = rootView;
        this.bottomDrawColor = bottomDrawColor;
        this.bottomDrawColorClickable = bottomDrawColorClickable;
        this.bottomDrawUndo = bottomDrawUndo;
        this.bottomDrawEraser = bottomDrawEraser;
        this.bottomDrawClear = bottomDrawClear;
        this.bottomDrawWidthSmaller = bottomDrawWidthSmaller;
        this.bottomDrawWidthBigger = bottomDrawWidthBigger;
        this.bottomDrawWidth = bottomDrawWidth;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
