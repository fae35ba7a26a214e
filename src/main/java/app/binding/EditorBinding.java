package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;
import com.simpleapp.gallery.views.EditorDrawCanvas;

import app.media.ControlsBinding;
import app.seekbar.SeekBarControlsBinding;

/**
 * The views of EditActivity (activity_edit, ViewBindingFactory type 1). The filter strip's group
 * comes as any binding of it (ViewBindingFactory builds a kind-12 holder) and is bound again as
 * FilterActionsBinding.
 */
public final class EditorBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    /**
     * The bottom groups are nested bindings. Only the filter strip is bound again here.
     */
    @NonNull public final ControlsBinding bottomAspectRatios;
    @NonNull public final ControlsBinding bottomEditorPrimaryActions;
    @NonNull public final SeekBarControlsBinding bottomEditorDrawActions;
    @NonNull public final FilterActionsBinding bottomEditorFilterActions;
    @NonNull public final ControlsBinding bottomEditorCropRotateActions;
    @NonNull public final CropImageView defaultImageView;
    @NonNull public final ImageView filteredImageView;
    @NonNull public final CoordinatorLayout editorHolder;
    @NonNull public final EditorDrawCanvas editorDrawCanvas;
    @NonNull public final MaterialToolbar editorToolbar;

    public EditorBinding(@NonNull CoordinatorLayout rootView, @NonNull ControlsBinding bottomAspectRatios,
                         @NonNull ControlsBinding bottomEditorPrimaryActions, @NonNull SeekBarControlsBinding bottomEditorDrawActions,
                         @NonNull ViewBinding bottomEditorFilterActions, @NonNull ControlsBinding bottomEditorCropRotateActions,
                         @NonNull CropImageView defaultImageView, @NonNull ImageView filteredImageView, @NonNull CoordinatorLayout editorHolder,
                         @NonNull EditorDrawCanvas editorDrawCanvas, @NonNull MaterialToolbar editorToolbar) {
        this.rootView = rootView;
        this.bottomAspectRatios = bottomAspectRatios;
        this.bottomEditorPrimaryActions = bottomEditorPrimaryActions;
        this.bottomEditorDrawActions = bottomEditorDrawActions;
        // Rebinding looks for bottom_actions_filter_list under that root. If it is missing,
        // construction fails with NullPointerException naming the id.
        this.bottomEditorFilterActions = FilterActionsBinding.bind(bottomEditorFilterActions.getRoot());
        this.bottomEditorCropRotateActions = bottomEditorCropRotateActions;
        this.defaultImageView = defaultImageView;
        this.filteredImageView = filteredImageView;
        this.editorHolder = editorHolder;
        this.editorDrawCanvas = editorDrawCanvas;
        this.editorToolbar = editorToolbar;
    }

    /** The filter strip's group under the name the strip's scrolling reads. */
    @NonNull
    public FilterActionsBinding getBottomFilterActions() {
        // This returns the same instance as bottomEditorFilterActions.
        return bottomEditorFilterActions;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
