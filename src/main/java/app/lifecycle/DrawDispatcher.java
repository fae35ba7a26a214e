/*
 * Draw listener that, on every draw pass of its view, posts a new u0_2 task built with code 15 and
 * itself to Util.mainHandler(), so the work runs later through that handler instead of inside
 * onDraw.
 */
package app.lifecycle;

import android.view.View;
import android.view.ViewTreeObserver;

import app.util.Util;

import com.google.android.gms.internal.play_billing.u0_2;

public final class DrawDispatcher implements ViewTreeObserver.OnDrawListener {
    public final ActivityViewWatcher owner;
    public final View view;

    public DrawDispatcher(ActivityViewWatcher owner, View view) {
        this.owner = owner;
        this.view = view;
    }

    @Override
    public final void onDraw() {
        Util.mainHandler().post(
                new u0_2(15, this, this, false));
    }
}
