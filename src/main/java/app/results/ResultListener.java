package app.results;

import java.util.ArrayList;

/** Hears how a copy of files ended: whether all went through, and the paths written. */
public interface ResultListener {
    /**
     * success is true only when every file went through; copiedPaths holds the paths written.
     */
    void onResult(boolean success, ArrayList<String> copiedPaths);
}
