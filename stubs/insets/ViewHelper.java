// Stand-in for a merged helper of Compose ui's compiled form; kind 3 is the software keyboard
// controller of API 30 and up, which works through the view (secondary) it is given.
package insets;

import android.view.View;

public final class ViewHelper {
    public final int kind;
    public final View view;
    public Object secondary;

    public ViewHelper(int kind, View view) {
        this.kind = kind;
        this.view = view;
    }
}
