// n0.r_2: Compose's Canvas under its compiled name; a stand-in over android.graphics.Canvas (n save, j restore, p draw a layer, h translate, i mirror horizontally).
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

    /** Draws what a graphics layer recorded. */
    public void p(I_2 layer, int flags) {
        canvas.drawPicture(layer.picture);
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

    public void save() {
        canvas.save();
    }

    public void restore() {
        canvas.restore();
    }

    /** Compose's clipRect with a ClipOp: 0 difference (clips the rectangle out), 1 intersect. */
    public void clipRect(float left, float top, float right, float bottom, int clipOp) {
        if (clipOp == 0) {
            canvas.clipOutRect(left, top, right, bottom);
        } else {
            canvas.clipRect(left, top, right, bottom);
        }
    }
}
