package app.compose.lambdas;

import android.content.Context;
import android.util.Patterns;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

import com.simpleapp.commons.activities.FAQActivity;

import java.util.ArrayList;
import java.util.regex.Matcher;

import app.dialog.MultiCallbackLambda;
import content.TextContent;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Kind 7: the FAQ screen's content (LambdaDispatcher 20): each question of the activity's "app_faq" extra over its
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
        ArrayList<?> items = (ArrayList<?>) activity.getIntent().getSerializableExtra("app_faq");
        Function1 onLink = new MultiCallbackLambda(22, activity);
        ColumnKt.Column(Modifier.Companion, Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(),
                (scope, columnComposer, columnChanged) -> {
                    U.p_2 inner = U.p_2.wrap(columnComposer);
                    for (Object item : items == null ? new ArrayList<>() : items) {
                        TextContent faq = (TextContent) item;
                        text(textOf(activity, faq.title), g0.n_2.b, inner);
                        String answer = textOf(activity, faq.value);
                        Matcher link = Patterns.WEB_URL.matcher(answer);
                        Object modifier = g0.n_2.b;
                        if (link.find()) {
                            String url = link.group();
                            modifier = androidx.compose.foundation.a_2.d(g0.n_2.b, true, null, () -> {
                                onLink.invoke(url);
                                return Unit.INSTANCE;
                            }, 0);
                        }
                        text(answer, modifier, inner);
                    }
                    return Unit.INSTANCE;
                }, ((U.p_2) composer).real, 0, 0);
        return Unit.INSTANCE;
    }

    private static String textOf(Context context, Object value) {
        return value instanceof Integer ? context.getString((Integer) value) : String.valueOf(value);
    }

    private static void text(String text, Object modifier, U.p_2 composer) {
        R.i1_2.b(text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, true, 0, 0, null, null, composer, 0, 0, 0);
    }
}
