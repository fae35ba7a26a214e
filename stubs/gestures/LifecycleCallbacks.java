// Stand-in for the zoom listener of a grid (pinch in and out): one column more or less.
package gestures;

public interface LifecycleCallbacks {
    void increaseColumnCount();

    void decreaseColumnCount();
}
