package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.simpleapp.commons.views.MySeekBar;
import com.simpleapp.gallery.R;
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
        return bottomEditorFilterActions;
    }

    @NonNull
    public static EditorBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_edit, null, false);
        BindingViews.<RelativeLayout>require(root, R.id.bottom_aspect_ratios_wrapper);
        BindingViews.<RelativeLayout>require(root, R.id.bottom_editor_actions_wrapper);
        View ratios = BindingViews.require(root, R.id.bottom_aspect_ratios);
        ControlsBinding aspectRatios = new ControlsBinding(ratios, BindingViews.require(ratios, R.id.bottom_aspect_ratio_free),
                BindingViews.require(ratios, R.id.bottom_aspect_ratio_one_one), BindingViews.require(ratios, R.id.bottom_aspect_ratio_four_three),
                BindingViews.require(ratios, R.id.bottom_aspect_ratio_sixteen_nine), BindingViews.require(ratios, R.id.bottom_aspect_ratio_other), 3);
        View primary = BindingViews.require(root, R.id.bottom_editor_primary_actions);
        ControlsBinding primaryActions = new ControlsBinding(primary, BindingViews.require(primary, R.id.bottom_primary_filter),
                BindingViews.require(primary, R.id.bottom_primary_crop_rotate), BindingViews.require(primary, R.id.bottom_primary_draw),
                BindingViews.require(primary, R.id.bottom_rename), BindingViews.require(primary, R.id.bottom_set_as), 4);
        View draw = BindingViews.require(root, R.id.bottom_editor_draw_actions);
        SeekBarControlsBinding drawActions = new SeekBarControlsBinding((ConstraintLayout) draw, BindingViews.require(draw, R.id.bottom_draw_color),
                BindingViews.require(draw, R.id.bottom_draw_color_clickable), BindingViews.require(draw, R.id.bottom_draw_undo),
                BindingViews.require(draw, R.id.bottom_draw_eraser), BindingViews.require(draw, R.id.bottom_draw_clear),
                BindingViews.require(draw, R.id.bottom_draw_width_smaller), BindingViews.require(draw, R.id.bottom_draw_width_bigger),
                BindingViews.<MySeekBar>require(draw, R.id.bottom_draw_width));
        View filters = BindingViews.require(root, R.id.bottom_editor_filter_actions);
        View cropRotate = BindingViews.require(root, R.id.bottom_editor_crop_rotate_actions);
        ControlsBinding cropRotateActions = new ControlsBinding(cropRotate, BindingViews.require(cropRotate, R.id.bottom_crop_aspect_ratio),
                BindingViews.require(cropRotate, R.id.bottom_crop_rotate), BindingViews.require(cropRotate, R.id.bottom_crop_flip_horizontally),
                BindingViews.require(cropRotate, R.id.bottom_crop_flip_vertically), BindingViews.require(cropRotate, R.id.bottom_crop_resize), 5);
        BindingViews.<AppBarLayout>require(root, R.id.editor_appbar);
        return new EditorBinding((CoordinatorLayout) root, aspectRatios, primaryActions, drawActions, () -> filters, cropRotateActions,
                BindingViews.require(root, R.id.crop_image_view), BindingViews.require(root, R.id.filtered_image_view), (CoordinatorLayout) root,
                BindingViews.require(root, R.id.editor_draw_canvas), BindingViews.require(root, R.id.editor_toolbar));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
