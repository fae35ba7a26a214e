package com.simpleapp.gallery.activities;

import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import app.activities.ActivityUiHelper;
import app.compose.lambdas.ActionDispatchLambda;
import app.binding.AppBarScreenBinding;
import app.layout.ViewBindingFactory;
import app.fragments.FileListView;
import app.fragments.PlayerFragment;
import app.layout.ShareFileAction;
import app.layout.ViewBindings;
import app.text.ImageHeaderParsers;
import app.dispatch.DispatchRunnable;
import app.toolbar.ToolbarIcon;
import app.viewer.ViewerFragment;

import com.simpleapp.gallery.R;

/**
 * Shows one photo or video opened from outside the gallery (intent extra "path", or a file
 * Uri), with its own toolbar and bottom actions.
 */
public class PhotoVideoActivity extends ActivityUiHelper {
    /** True between onResume and onPause: option toggles apply only then. */
    public boolean isActive;
    private AppBarScreenBinding binding;
    private ViewerFragment fragment;
    private String path = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = (AppBarScreenBinding) new ViewBindingFactory(this, 7).invoke();
        setContentView(binding.getRoot());
        // The "path" extra wins. The data Uri is used only when that extra is missing or empty.
        path = getIntent().getStringExtra("path");
        Uri data = getIntent().getData();
        // Only "file" Uris give a path. Any other scheme leaves none, and the screen closes.
        if ((path == null || path.isEmpty()) && data != null && "file".equals(data.getScheme())) {
            path = data.getPath();
        }
        // Without a path the screen closes before any toolbar or fragment is set up.
        if (path == null || path.isEmpty()) {
            finish();
            return;
        }
        setupToolbar(binding.fragmentViewerToolbar, ToolbarIcon.Arrow, 0xFF000000, null);
        // Posted so it runs after onCreate returns and the toolbar is attached.
        binding.fragmentViewerToolbar.post(new DispatchRunnable(6, this));
        binding.fragmentViewerToolbar.inflateMenu(R.menu.menu_single_medium);
        // The details switch starts from the saved toggle.
        binding.fragmentViewerToolbar.getMenu().findItem(R.id.menu_show_details).setChecked(ViewBindings.getConfig(this).getToggleOption());
        binding.fragmentViewerToolbar.setOnMenuItemClickListener(item -> {
            // The extended details switch: saved and applied by ActionDispatchLambda 20.
            item.setChecked(!item.isChecked());
            new ActionDispatchLambda(20, this).invoke(item.isChecked());
            return true;
        });
        binding.fragmentViewerToolbar.setTitle(ImageHeaderParsers.getFilenameFromPath(path));
        binding.bottomActions.icon4.setOnClickListener(view -> new ShareFileAction(this, path, 1).invoke());
        binding.bottomActions.icon13.setOnClickListener(view -> new ShareFileAction(this, path, 0).invoke());
        binding.bottomActions.hideIconsWithoutAction();
        // Videos go to PlayerFragment and everything else to FileListView. Only FileListView
        // reacts to the details toggle.
        fragment = ViewerFragment.withPath(ImageHeaderParsers.isVideo(path) ? new PlayerFragment() : new FileListView(), path);
        // commitNow attaches the fragment at once, so applyToggle finds it from the first toggle
        // on.
        getSupportFragmentManager().beginTransaction().replace(R.id.fragment_holder, fragment).commitNow();
    }

    public AppBarScreenBinding binding() {
        return binding;
    }

    @Override
    protected void onResume() {
        super.onResume();
        isActive = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        isActive = false;
    }

    /** Applies the saved option toggle: the medium's extended details shown over it or not. */
    public void applyToggle() {
        // For a video the toggle is only saved. Nothing is redrawn.
        if (fragment instanceof FileListView) {
            ((FileListView) fragment).showDetails(ViewBindings.getConfig(this).getToggleOption());
        }
    }
}
