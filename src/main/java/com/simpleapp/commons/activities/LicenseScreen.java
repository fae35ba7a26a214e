package com.simpleapp.commons.activities;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;

import java.util.List;

import app.layout.AppUtils;
import app.toolbar.ToolbarComposables;
import app.toolbar.ToolbarModifiers;
import content.ImageContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The licences screen: a top bar with back and the title, then each licence's title and text; tapping a licence
 * opens its page (onLicenseClick gets the licence's url string id).
 */
public final class LicenseScreen {
    private LicenseScreen() {
    }

    public static void show(Function0 onBack, List<?> licenses, Function1 onLicenseClick, U.p_2 composer) {
        // The context comes from LocalContext, since this function holds no activity of its own.
        android.content.Context context = (android.content.Context) composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        // The stored colours, which TaskDispatcher 21 has made follow the system theme.
        long textColor = ColorKt.Color(AppUtils.getTextColor(context));
        long primaryColor = ColorKt.Color(AppUtils.getPrimaryColor(context));
        // The background fills the whole screen, not just the column's content.
        Object background = ToolbarModifiers.background(ToolbarModifiers.fillSize(null), ColorKt.Color(AppUtils.getBackgroundColor(context)));
        ColumnKt.Column(g0.ModifierNamesKt.unwrap(background), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (scope, columnComposer, changed) -> {
                    U.p_2 inner = U.p_2.wrap(columnComposer);
                    // The title and its icon both use the text colour.
                    ToolbarComposables.titleBar(context.getString(com.simpleapp.commons.R.string.third_party_licences), onBack, textColor, textColor, inner);
                    for (Object item : licenses) {
                        // Every item must be an ImageContent, or the cast throws during
                        // composition.
                        ImageContent license = (ImageContent) item;
                        // Only the title is tappable. It is drawn in the primary colour, while the
                        // licence text below uses the text colour.
                        text(context.getString(license.titleRes), ToolbarModifiers.clickable(ToolbarModifiers.padding(null, 16, 8), () -> onLicenseClick.invoke(license.urlRes)),
                                primaryColor, inner);
                        text(context.getString(license.textRes), ToolbarModifiers.padding(null, 16, 0), textColor, inner);
                    }
                    // The column's content lambda must return Unit.
                    return Unit.INSTANCE;
                }, composer.real, 0, 0);
    }

    private static void text(String text, Object modifier, long color, U.p_2 composer) {
        R.i1_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
    }
}
