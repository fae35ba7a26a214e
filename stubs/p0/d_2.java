// p0.d_2: Compose's DrawScope under its compiled name (stand-in): B() is its draw context, f draws an outline with a brush.
package p0;

import android.graphics.Paint;

public interface d_2 {
    R6.i B();

    static void f(d_2 scope, n0.h_2 outline, n0.m_2 brush) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(brush.color);
        scope.B().v().canvas.drawRect(outline.bounds, paint);
    }
}
