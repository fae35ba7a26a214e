// Stand-in for a merged runnable of the first commit's compiled form; kind 15 is Glide's first-frame hand-over: the
// first frame drawn unblocks hardware bitmaps and stops watching activities.
package com.google.android.gms.internal.play_billing;

import com.bumptech.glide.load.resource.bitmap.HardwareConfigState;

import app.lifecycle.DrawDispatcher;

public final class u0_2 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object listener;
    public final boolean flag;

    public u0_2(int kind, Object target, Object listener, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.listener = listener;
        this.flag = flag;
    }

    @Override
    public void run() {
        DrawDispatcher dispatcher = (DrawDispatcher) target;
        HardwareConfigState.getInstance().unblockHardwareBitmaps();
        dispatcher.owner.stopped = true;
        dispatcher.view.getViewTreeObserver().removeOnDrawListener((DrawDispatcher) listener);
        dispatcher.owner.watchedActivities.clear();
    }
}
