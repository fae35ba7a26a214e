package app.viewer;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.simpleapp.gallery.activities.ViewPagerActivity;

import java.io.File;

import app.text.ImageHeaderParsers;

/**
 * A page of the viewer showing one medium: the photo page (FileListView) or the video page
 * (PlayerFragment). The medium's path comes in the arguments under "path".
 */
public abstract class ViewerFragment extends Fragment {
    public static final String PATH = "path";

    /** The page's root view, set once the view is made. */
    public View mView;

    public static <T extends ViewerFragment> T withPath(T fragment, String path) {
        Bundle arguments = new Bundle();
        arguments.putString(PATH, path);
        // Fragment throws IllegalStateException if arguments are set after its state is saved, so
        // call this before adding the fragment.
        fragment.setArguments(arguments);
        return fragment;
    }

    public String getPath() {
        // Missing arguments or a missing path give an empty string, never null.
        return getArguments() == null ? "" : getArguments().getString(PATH, "");
    }

    /** Shows the medium again, as it is on disk now. */
    public abstract void refresh();

    /** Moves the viewer the page is in to page. */
    public void scrollToPage(int page) {
        // Other hosts ignore the call. So does a detached fragment, since getActivity() is null
        // and instanceof is false.
        if (getActivity() instanceof ViewPagerActivity) {
            ((ViewPagerActivity) getActivity()).selectPage(page);
        }
    }

    /** The text of the medium's extended details: name, size, resolution or length, date. */
    public String getDetails() {
        File file = new File(getPath());
        // Integer division truncates: 1500 bytes shows as 1 KB and under 1024 as 0 KB. A missing
        // file shows 0 KB and the epoch as its date.
        return ImageHeaderParsers.getFilenameFromPath(getPath()) + "\n" + (file.length() / 1024) + " KB\n"
                + android.text.format.DateFormat.format("yyyy-MM-dd HH:mm", file.lastModified());
    }
}
