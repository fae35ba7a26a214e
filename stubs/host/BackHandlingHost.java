// Stand-in for the back-handling host (AppCompat's delegate) whose back press a platform back callback forwards to.
package host;

public interface BackHandlingHost {
    void handleBackPressed();
}
