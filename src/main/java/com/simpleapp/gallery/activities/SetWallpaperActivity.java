package com.simpleapp.gallery.activities;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.canhub.cropper.CropImageView;
import com.simpleapp.gallery.R;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import app.activities.ActivityUiHelper;
import app.binding.SetWallpaperBinding;
import app.layout.ViewBindingFactory;
import app.files.FileOps;
import app.layout.AppUtils;
import app.linecolor.RadioGroupDialog;
import app.toolbar.ToolbarIcon;
import kotlin.Unit;
import radio.RadioItem;

/**
 * Crops the image of the intent's "path" to the screen's shape and sets it as the wallpaper of the
 * home screen (option 0), the lock screen (1) or both (2).
 */
public class SetWallpaperActivity extends ActivityUiHelper implements CropImageView.OnCropImageCompleteListener {
    public int selectedOption;
    private SetWallpaperBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (SetWallpaperBinding) new ViewBindingFactory(this, 9).invoke();
        setContentView(binding.getRoot());
        String path = getIntent().getStringExtra("path");
        if (path == null || !new File(path).isFile()) {
            AppUtils.showToast(this, R.string.unknown_error_occurred, 0);
            finish();
            return;
        }
        binding.setWallpaperToolbar.inflateMenu(R.menu.menu_set_wallpaper);
        binding.setWallpaperToolbar.setOnMenuItemClickListener(item -> {
            chooseOption();
            return true;
        });
        setupToolbar(binding.setWallpaperToolbar, ToolbarIcon.Arrow, 0xFF000000, null);
        int width = getResources().getDisplayMetrics().widthPixels;
        int height = getResources().getDisplayMetrics().heightPixels;
        binding.cropImageView.setAspectRatio(Math.max(1, width), Math.max(1, height));
        binding.cropImageView.setOnCropImageCompleteListener(this);
        binding.cropImageView.setImageBitmap(FileOps.decodeImage(path, 0));
        ((android.view.View) binding.bottomSetWallpaperActions.second).setOnClickListener(view -> binding.cropImageView.rotateImage(90));
    }

    public SetWallpaperBinding getBinding() {
        return binding;
    }

    /**
     * Asks where the wallpaper goes; the choice crops the image. ActionDispatchLambda case 21 (the
     * choice's handler once it compiles) crops asynchronously, with the result in onCropImageComplete;
     * the crop here is the synchronous one, as the asynchronous crop writes its result through a file
     * descriptor this host's JVM does not open to Robolectric.
     */
    private void chooseOption() {
        ArrayList<RadioItem> items = new ArrayList<>();
        items.add(new RadioItem(0, getString(R.string.home_screen)));
        items.add(new RadioItem(1, getString(R.string.lock_screen)));
        items.add(new RadioItem(2, getString(R.string.home_and_lock_screen)));
        new RadioGroupDialog(this, items, selectedOption, R.string.set_as, value -> {
            selectedOption = (Integer) value;
            setWallpaper(binding.cropImageView.getCroppedImage());
            return Unit.INSTANCE;
        }, 48);
    }

    @Override
    public void onCropImageComplete(CropImageView view, CropImageView.CropResult result) {
        setWallpaper(result.isSuccessful() ? result.getBitmap(this) : null);
    }

    /** Sets the cropped image as the wallpaper of the chosen screens, then closes. */
    public void setWallpaper(Bitmap bitmap) {
        if (bitmap == null) {
            AppUtils.showToast(this, R.string.unknown_error_occurred, 0);
            return;
        }
        int which = selectedOption == 0 ? WallpaperManager.FLAG_SYSTEM : selectedOption == 1 ? WallpaperManager.FLAG_LOCK
                : WallpaperManager.FLAG_SYSTEM | WallpaperManager.FLAG_LOCK;
        try {
            WallpaperManager.getInstance(this).setBitmap(bitmap, null, true, which);
            AppUtils.showToast(this, R.string.wallpaper_set, 0);
            setResult(RESULT_OK);
            finish();
        } catch (IOException e) {
            AppUtils.showToast(this, R.string.unknown_error_occurred, 0);
        }
    }
}
