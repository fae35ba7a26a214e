// n0.r_2: Compose's Canvas under its compiled name; a stand-in over android.graphics.Canvas (n save, j restore, h translate, i mirror horizontally).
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

    public void h(float dx, float dy) {
        canvas.translate(dx, dy);
    }

    public void i() {
        canvas.scale(-1f, 1f);
    }
}
