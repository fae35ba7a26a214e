package app.search;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.Unit;

/** The search field's label ("Search") and its empty supporting text (ComposeBlock's default case). */
public final class SearchFieldContent {
    private SearchFieldContent() {
    }

    /**
     * The context is read from the composition each time the label is composed, so the text
     * follows that context's resources.
     */
    public static final c0.b_2 label = new c0.b_2((kotlin.jvm.functions.Function2) (composer, changed) -> {
        Context context = (Context) ((U.p_2) composer).consume(AndroidCompositionLocals_androidKt.getLocalContext());
        R.i1_2.b(context.getString(com.simpleapp.commons.R.string.search), g0.n_2.b, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null,
                composer, 0, 0, 0);
        return Unit.INSTANCE;
    }, false, -1330216734);

    /**
     * The supporting text composes nothing, so the field shows no supporting line.
     */
    public static final c0.b_2 supportingText = new c0.b_2((kotlin.jvm.functions.Function2) (composer, changed) -> Unit.INSTANCE, false, 1870344210);
}
