package app.fragments;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.simpleapp.gallery.activities.ViewPagerActivity;

import app.binding.PhotoViewerBinding;
import app.compose.lambdas.ComposeBlock;
import app.config.AppConfig;
import app.export.BackgroundTasks;
import app.files.FileOps;
import app.layout.AppUtils;
import app.viewer.ViewerFragment;

/**
 * The viewer's photo page: the image, zoomable with gestures, decoded at about the screen's size;
 * taps at the edges move to the previous or next page, the side strip sets the brightness.
 */
public class FileListView extends ViewerFragment {
    public PhotoViewerBinding binding;
    /** The clockwise turn the user gave the photo, not saved yet. */
    public int rotation;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = PhotoViewerBinding.inflate(inflater);
        // mView is set before refresh, which posts to it.
        mView = binding.getRoot();
        binding.switcherLeft.onSwitch = () -> switchPage(-1);
        binding.switcherRight.onSwitch = () -> switchPage(1);
        binding.sideScroll.initialize(requireActivity(), binding.subtitleLabel, true, new ComposeBlock(this, 7, binding));
        refresh();
        return mView;
    }

    private void switchPage(int step) {
        if (getActivity() instanceof ViewPagerActivity) {
            ViewPagerActivity activity = (ViewPagerActivity) getActivity();
            // The step is -1 or +1 from the current position.
            activity.selectPage(activity.currentPosition + step);
        }
    }

    @Override
    public void refresh() {
        // refresh can run before the view exists; there is nothing to update then.
        if (binding == null) {
            return;
        }
        String path = getPath();
        // At least 1, so decodeImage always samples down and never divides by zero or decodes the
        // whole image.
        int width = Math.max(1, getResources().getDisplayMetrics().widthPixels);
        // Decodes off the UI thread and posts back, since views may only change on the UI thread.
        BackgroundTasks.a(() -> {
            Bitmap bitmap = FileOps.decodeImage(path, width);
            mView.post(() -> {
                binding.photoView.setImageBitmap(bitmap);
                binding.photoView.setRotation(rotation);
            });
        });
        showDetails(AppUtils.getConfig(requireContext()).getToggleOption());
    }

    /** Turns the shown photo by degrees more, clockwise. */
    public void rotateBy(int degrees) {
        // Stays between -359 and 359: 270+180 gives 90, and a negative sum keeps its sign, so 0-90
        // gives -90.
        rotation = (rotation + degrees) % 360;
        binding.photoView.setRotation(rotation);
    }

    /** Shows or hides the extended details over the photo. */
    public void showDetails(boolean show) {
        // The cast needs the details binding's root to be a TextView.
        TextView details = (TextView) binding.galleryItem.getRoot();
        details.setText(getDetails());
        details.setVisibility(show ? View.VISIBLE : View.GONE);
    }
}
