package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;

import com.canhub.cropper.CropImageView;
import com.google.android.material.appbar.MaterialToolbar;

import app.preview.PreviewBinding;

/** The views of SetWallpaperActivity (activity_set_wallpaper, ViewBindingFactory type 9). */
public final class SetWallpaperBinding implements ViewBinding {
    @NonNull public final CoordinatorLayout rootView;
    /**
     * The bottom actions are a nested PreviewBinding.
     */
    @NonNull public final PreviewBinding bottomSetWallpaperActions;
    @NonNull public final CropImageView cropImageView;
    @NonNull public final MaterialToolbar setWallpaperToolbar;

    /**
     * The views arrive already found, and this only stores them.
     */
    public SetWallpaperBinding(@NonNull CoordinatorLayout rootView, @NonNull PreviewBinding bottomSetWallpaperActions,
                               @NonNull CropImageView cropImageView, @NonNull MaterialToolbar setWallpaperToolbar) {
        this.rootView = rootView;
        this.bottomSetWallpaperActions = bottomSetWallpaperActions;
        this.cropImageView = cropImageView;
        this.setWallpaperToolbar = setWallpaperToolbar;
    }

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }
}
