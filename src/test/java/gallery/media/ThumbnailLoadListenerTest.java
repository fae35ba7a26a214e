package gallery.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.simpleapp.commons.views.MySquareImageView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import kotlin.Unit;

/** A thumbnail that fails to load: a file is retried through its file URL, anything else is reported. */
@RunWith(RobolectricTestRunner.class)
public class ThumbnailLoadListenerTest {
    @Test
    public void failedFileIsRetriedThroughItsUrlAndOtherFailuresAreReported() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        MySquareImageView view = new MySquareImageView(activity);
        List<String> failures = new ArrayList<>();
        // The path holds '#' and '%', characters that have meaning in a URL.
        ThumbnailLoadListener retry = new ThumbnailLoadListener(true, activity, "/sdcard/a#1%.jpg", view, true, 3,
                new g4.d_2("key"), () -> { failures.add("failed"); return Unit.INSTANCE; });
        // No request holds the view before the failure, so the tag set later comes from the retry.
        assertNull(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        // The handler returns true both when it retries and when it reports the failure.
        assertTrue(retry.e(null, new e4.g_2(null)));
        // the retry's request now holds the view, and the failure was not reported
        assertNotNull(view.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag));
        assertEquals(List.of(), failures);

        // A content URI with false as the first argument is not retried; the failure callback runs
        // once.
        ThumbnailLoadListener report = new ThumbnailLoadListener(false, activity, "content://media/1", view, false, 1,
                new g4.d_2("key"), () -> { failures.add("failed"); return Unit.INSTANCE; });
        assertTrue(report.e(null, new e4.g_2(null)));
        assertEquals(List.of("failed"), failures);
    }
}
