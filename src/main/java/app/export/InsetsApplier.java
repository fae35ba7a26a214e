package app.export;

import B1.J0_2;
import B1.Z_2;

import android.view.View;

public final class InsetsApplier implements B1.u_2 {

    public final boolean consumeTopInset;

    public final w7.g_2 listener;

    public final View rootView;

    public InsetsApplier(w7.g_2 listener, View rootView) {
        this.listener = listener;
        // Always true, so f always receives windowInsets.d() as the second argument.
        this.consumeTopInset = true;
        this.rootView = rootView;
    }

    /**
     * The listener always gets the four values unchanged. Only the insets passed on to rootView
     * are altered.
     */
    @Override public final J0_2 f(View view, J0_2 windowInsets) {
        w7.g_2 listener = this.listener;
        x7.j.e(listener, "$listener");
        View rootView = this.rootView;
        x7.j.e(rootView, "$view");
        x7.j.e(view, "<anonymous parameter 0>");
        listener.l(windowInsets.d(), windowInsets.a(), windowInsets.b(), windowInsets.c());
        int topInset = this.consumeTopInset ? windowInsets.d() : 0;
        return Z_2.i(rootView, windowInsets.f(0, topInset, 0, 0));
    }
}
