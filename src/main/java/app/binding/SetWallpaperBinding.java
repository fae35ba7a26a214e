package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.simpleapp.gallery.R;

import app.preview.PreviewBinding;

/** The views of SetWallpaperActivity (activity_set_wallpaper, ViewBindingFactory type 9). */
public final class SetWallpaperBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    @NonNull public final PreviewBinding bottomSetWallpaperActions;
    @NonNull public final CropImageView cropImageView;
    @NonNull public final MaterialToolbar setWallpaperToolbar;

    public SetWallpaperBinding(@NonNull CoordinatorLayout rootView, @NonNull PreviewBinding bottomSetWallpaperActions,
                               @NonNull CropImageView cropImageView, @NonNull MaterialToolbar setWallpaperToolbar) {
        this.rootView = rootView;
        this.bottomSetWallpaperActions = bottomSetWallpaperActions;
        this.cropImageView = cropImageView;
        this.setWallpaperToolbar = setWallpaperToolbar;
    }

    @NonNull
    public static SetWallpaperBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.activity_set_wallpaper, null, false);
        BindingViews.<RelativeLayout>require(root, R.id.bottom_set_wallpaper_wrapper);
        ConstraintLayout actions = BindingViews.require(root, R.id.bottom_set_wallpaper_actions);
        PreviewBinding preview = new PreviewBinding(actions, BindingViews.require(actions, R.id.bottom_set_wallpaper_aspect_ratio),
                BindingViews.require(actions, R.id.bottom_set_wallpaper_rotate), 5);
        BindingViews.<AppBarLayout>require(root, R.id.set_wallpaper_appbar);
        return new SetWallpaperBinding((CoordinatorLayout) root, preview, BindingViews.require(root, R.id.crop_image_view),
                BindingViews.require(root, R.id.set_wallpaper_toolbar));
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
