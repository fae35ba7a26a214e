// D0.P: Compose's Placeable.PlacementScope under its compiled name; f places a placeable at an offset (here: its view's translation).
package D0;

public class P {
    /**
     * This moves the view by translation, where Compose's PlacementScope places the layout node
     * itself.
     */
    public static void f(P scope, Q_2 placeable, int x, int y) {
        placeable.view.setTranslationX(x);
        placeable.view.setTranslationY(y);
    }
}
