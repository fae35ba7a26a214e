// Stand-in for a merged lambda class of Compose ui's compiled form; kind 25 looks up the input method
// manager of the view an app.common.MultiHolder (kind 0) holds.
package utils;

import android.content.Context;
import android.view.View;

import app.common.MultiHolder;
import kotlin.jvm.functions.Function0;

public final class IndexedLambda implements Function0<Object> {
    public final int kind;
    public final MultiHolder holder;

    public IndexedLambda(int kind, MultiHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        return ((View) holder.primary).getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
    }
}
