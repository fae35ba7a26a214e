// D0.Q_2: Compose's Placeable under its compiled name: the view it places.
package D0;

import android.view.View;

public class Q_2 {
    public final View view;

    public Q_2(View view) {
        this.view = view;
    }
}
