package x0;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import java.util.List;

import content.ImageContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The licences screen's list: a back entry, then each licence's title and text; tapping a licence
 * opens its page (onLicenseClick gets the licence's url string id).
 */
public final class LicenseScreen {
    private LicenseScreen() {
    }

    public static void show(Function0 onBack, List<?> licenses, Function1 onLicenseClick, U.p_2 composer) {
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (scope, columnComposer, changed) -> {
                    U.p_2 inner = U.p_2.wrap(columnComposer);
                    R.i1_2.b("<", androidx.compose.foundation.a_2.d(g0.n_2.b, true, null, () -> {
                        onBack.invoke();
                        return Unit.INSTANCE;
                    }, 0), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, inner, 0, 0, 0);
                    for (Object item : licenses) {
                        ImageContent license = (ImageContent) item;
                        android.content.Context context = (android.content.Context) inner.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
                        R.i1_2.b(context.getString(license.titleRes), androidx.compose.foundation.a_2.d(g0.n_2.b, true, null, () -> {
                            onLicenseClick.invoke(license.urlRes);
                            return Unit.INSTANCE;
                        }, 0), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, inner, 0, 0, 0);
                        R.i1_2.b(context.getString(license.textRes), g0.n_2.b, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0,
                                null, null, inner, 0, 0, 0);
                    }
                    return Unit.INSTANCE;
                }, composer.real, 0, 0);
    }
}
