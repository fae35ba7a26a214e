package A;

import java.util.List;

import app.layout.ViewBindings;
import com.simpleapp.gallery.activities.ViewPagerActivity;

/**
 * Work with three values, by kind. 19: media moved out of the viewer's folder leave the media cache
 * under their old paths (first the paths, second the destination, third the viewer). 25: the
 * blocked-numbers selection bar's delete (first the delete callback, second the selected ids'
 * state, third clears the selection).
 */
public final class l_2 implements Runnable, kotlin.jvm.functions.Function0 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final int kind;

    public l_2(Object first, Object second, Object third, int kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public void run() {
        if (kind == 25) {
            ((kotlin.jvm.functions.Function1) first).invoke(((androidx.compose.runtime.State) second).getValue());
            ((kotlin.jvm.functions.Function0) third).invoke();
            return;
        }
        ViewPagerActivity activity = (ViewPagerActivity) third;
        for (String oldPath : (List<String>) first) {
            ViewBindings.getMediaDao(activity).delete(oldPath);
        }
    }
}
