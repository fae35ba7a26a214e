// n0.r_2: Compose's Canvas under its compiled name; a stand-in over android.graphics.Canvas (n save, j restore).
package n0;

import android.graphics.Canvas;

public class r_2 {
    public final Canvas canvas;

    public r_2(Canvas canvas) {
        this.canvas = canvas;
    }

    public void n() {
        canvas.save();
    }

    public void j() {
        canvas.restore();
    }
}
