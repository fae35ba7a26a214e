package A;

import java.util.List;

import app.layout.ViewBindings;
import com.simpleapp.gallery.activities.ViewPagerActivity;

/**
 * Background work with three values, by kind. 19: media moved out of the viewer's folder leave the
 * media cache under their old paths (first the paths, second the destination, third the viewer).
 */
public final class l_2 implements Runnable {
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
    public void run() {
        ViewPagerActivity activity = (ViewPagerActivity) third;
        for (String oldPath : (List<String>) first) {
            ViewBindings.getMediaDao(activity).delete(oldPath);
        }
    }
}
