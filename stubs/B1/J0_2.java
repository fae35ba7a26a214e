// AndroidX WindowInsetsCompat under its compiled name: a() bottom, b() left, c() right, d() top system-window
// insets; f(left, top, right, bottom) insets them.
package B1;

import androidx.core.view.WindowInsetsCompat;

public class J0_2 extends WindowInsetsCompat {
    public J0_2(WindowInsetsCompat insets) {
        super(insets);
    }

    public int a() {
        return getSystemWindowInsetBottom();
    }

    public int b() {
        return getSystemWindowInsetLeft();
    }

    public int c() {
        return getSystemWindowInsetRight();
    }

    public int d() {
        return getSystemWindowInsetTop();
    }

    public J0_2 f(int left, int top, int right, int bottom) {
        return new J0_2(inset(left, top, right, bottom));
    }
}
