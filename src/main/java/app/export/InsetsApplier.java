/*
 * A window-insets callback that passes the four values d(), a(), b() and c() from the incoming
 * J0_2 to a Function4 listener. It then applies insets derived through f to the stored root view
 * rather than to the view it was called with.
 */
package app.export;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;
import B1.J0_2;
import B1.Z_2;

import android.view.View;

public final class InsetsApplier implements B1.u_2 {

    public final boolean consumeTopInset;

    public final Function4 listener;

    public final View rootView;

    public InsetsApplier(Function4 listener, View rootView) {
        this.listener = listener;
        this.consumeTopInset = true;
        this.rootView = rootView;
    }

    @Override public final J0_2 f(View view, J0_2 windowInsets) {
        Function4 listener = this.listener;
        Intrinsics.checkNotNullParameter(listener, "$listener");
        View rootView = this.rootView;
        Intrinsics.checkNotNullParameter(rootView, "$view");
        Intrinsics.checkNotNullParameter(view, "<anonymous parameter 0>");
        listener.invoke(windowInsets.d(), windowInsets.a(), windowInsets.b(), windowInsets.c());
        // consumeTopInset is always true from the constructor, so d() becomes the second argument
        // of f and the other three arguments stay 0.
        int topInset = this.consumeTopInset ? windowInsets.d() : 0;
        return Z_2.i(rootView, windowInsets.f(0, topInset, 0, 0));
    }
}
