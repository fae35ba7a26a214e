package app.compose.lambdas;

import android.content.Context;
import android.util.Patterns;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.ColorKt;

import com.simpleapp.commons.activities.FAQActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;

import app.dialog.MultiCallbackLambda;
import app.layout.AppUtils;
import app.toolbar.ToolbarComposables;
import app.toolbar.ToolbarModifiers;
import content.TextContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import runtime.MutableStateValue;

/**
 * Kind 7: the FAQ screen's content (LambdaDispatcher 20): a top bar with back and the title, then each question of the activity's "app_faq" extra over its
 * answer; tapping an answer that holds a link hands the link to MultiCallbackLambda 22. primary and secondary are the
 * top bar appearance states LambdaDispatcher 20 collects.
 */
public final class StateContentLambda implements Function2<Object, Object, Object> {
    public final Object activity;
    public final Object primary;
    public final Object secondary;
    public final int kind;

    public StateContentLambda(Object activity, Object primary, Object secondary, int kind) {
        this.activity = activity;
        this.primary = primary;
        this.secondary = secondary;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        FAQActivity activity = (FAQActivity) this.activity;
        // Null when the activity was started without the extra; the screen then shows only the top
        // bar.
        ArrayList<?> items = (ArrayList<?>) activity.getIntent().getSerializableExtra("app_faq");
        Function1 onLink = new MultiCallbackLambda(22, activity);
        // The stored colours (TaskDispatcher 20 has made them follow the system theme); the top bar flags give the back
        // and the title the primary colour.
        long textColor = ColorKt.Color(AppUtils.getTextColor(activity));
        long primaryColor = ColorKt.Color(AppUtils.getPrimaryColor(activity));
        // primary and secondary hold booleans; anything but true, null included, keeps the text
        // colour.
        long iconColor = Boolean.TRUE.equals(((MutableStateValue) primary).getValue()) ? primaryColor : textColor;
        long titleColor = Boolean.TRUE.equals(((MutableStateValue) secondary).getValue()) ? primaryColor : textColor;
        Object background = ToolbarModifiers.background(ToolbarModifiers.fillSize(null), ColorKt.Color(AppUtils.getBackgroundColor(activity)));
        ColumnKt.Column(g0.ModifierNamesKt.unwrap(background), Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (scope, columnComposer, columnChanged) -> {
                    U.p_2 inner = U.p_2.wrap(columnComposer);
                    // Back finishes the activity.
                    ToolbarComposables.titleBar(activity.getString(com.simpleapp.commons.R.string.frequently_asked_questions), () -> {
                        activity.finish();
                        return Unit.INSTANCE;
                    }, iconColor, titleColor, inner);
                    for (Object item : items == null ? new ArrayList<>() : items) {
                        // Every item must be a TextContent; any other type throws here.
                        TextContent faq = (TextContent) item;
                        // Titles get 8 of vertical padding, answers none, so each answer sits
                        // right under its title.
                        text(textOf(activity, faq.title), ToolbarModifiers.padding(null, 16, 8), primaryColor, inner);
                        String answer = textOf(activity, faq.value);
                        // Only the first link found makes the answer tappable; an answer without a
                        // link gets no click handler.
                        Matcher link = Patterns.WEB_URL.matcher(answer);
                        Object modifier = ToolbarModifiers.padding(null, 16, 0);
                        if (link.find()) {
                            // Taken per answer, so each click handler passes its own link.
                            String url = link.group();
                            modifier = ToolbarModifiers.clickable(modifier, () -> onLink.invoke(url));
                        }
                        text(answer, modifier, textColor, inner);
                    }
                    return Unit.INSTANCE;
                }, ((U.p_2) composer).real, 0, 0);
        return Unit.INSTANCE;
    }

    private static String textOf(Context context, Object value) {
        // Titles and answers may be string resource ids or text; anything else shows as
        // String.valueOf, so null shows as "null".
        return value instanceof Integer ? context.getString((Integer) value) : String.valueOf(value);
    }

    private static void text(String text, Object modifier, long color, U.p_2 composer) {
        R.i1_2.b(text, modifier, color, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
    }
}
