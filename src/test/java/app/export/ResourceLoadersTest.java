package app.export;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.drawable.Drawable;

import androidx.emoji2.text.EmojiCompat;
import androidx.emoji2.text.MetadataRepo;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.simpleapp.gallery.R;

import java.io.InputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ResourceLoadersTest {

    /**
     * Builds the load data for the resource id and returns what the fetcher delivered before
     * loadData returned. A fetcher that calls back later leaves null here. A failure is rethrown
     * as an AssertionError so the test fails at once.
     */
    static Object fetch(ModelLoader<Object, Object> loader, int id) {
        AtomicReference<Object> result = new AtomicReference<>();
        DataFetcher<Object> fetcher = loader.buildLoadData(id, 0, 0, new Options()).fetcher;
        fetcher.loadData(Priority.NORMAL, new DataFetcher.DataCallback<Object>() {
            @Override
            public void onDataReady(Object data) {
                result.set(data);
            }

            @Override
            public void onLoadFailed(Exception e) {
                throw new AssertionError(e);
            }
        });
        return result.get();
    }

    @Test
    public void resourceIdsOpenAsStreamsAndDrawables() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        int raw = R.raw.com_android_billingclient_registration_info;
        ModelLoader<Object, Object> streams = new ContextServiceFactory(app, 5).build(null);
        assertTrue(streams.handles(raw));
        InputStream stream = (InputStream) fetch(streams, raw);
        byte[] expected;
        // The expected bytes come straight from Resources, so the loader must yield the raw
        // resource's exact content, not a copy transformed on the way.
        try (InputStream direct = app.getResources().openRawResource(raw)) {
            expected = direct.readAllBytes();
        }
        assertArrayEquals(expected, stream.readAllBytes());

        ModelLoader<Object, Object> drawables = new ContextServiceFactory(app, 4).build(null);
        assertTrue(fetch(drawables, R.drawable.ic_arrow_back_24) instanceof Drawable);
        // The declared data class is checked apart from the fetched value, because callers may
        // read getDataClass without fetching.
        assertEquals(Drawable.class, drawables.buildLoadData(R.drawable.ic_arrow_back_24, 0, 0, new Options()).fetcher.getDataClass());
    }

    @Test
    public void emojiLoaderReportsMissingFontProvider() throws Exception {
        CountDownLatch failed = new CountDownLatch(1);
        AtomicReference<Throwable> error = new AtomicReference<>();
        // The sandbox device is expected to have no font provider, so only onFailed should fire.
        // onLoaded is left empty on purpose.
        new ContextServiceFactory(RuntimeEnvironment.getApplication(), 0).load(new EmojiCompat.MetadataRepoLoaderCallback() {
            @Override
            public void onLoaded(MetadataRepo metadataRepo) {
            }

            @Override
            public void onFailed(Throwable throwable) {
                error.set(throwable);
                failed.countDown();
            }
        });
        // The failure may be reported from another thread. The wait is bounded so a missing
        // callback fails the test instead of hanging it.
        assertTrue(failed.await(5, TimeUnit.SECONDS));
        assertEquals("EmojiCompat font provider not available on this device.", error.get().getMessage());
    }

    @Test
    public void decoderRegistryListsResourceClassesByBucketOrderOnce() {
        // Buckets are listed in the order getListeners first creates them: Bitmap, Gif,
        // BitmapDrawable.
        app.lifecycle.ComponentHolder registry = new app.lifecycle.ComponentHolder(10);
        registry.getListeners("Bitmap").add(new app.registry.Entry(java.io.InputStream.class, android.graphics.Bitmap.class, null));
        registry.getListeners("Gif").add(new app.registry.Entry(java.io.InputStream.class, android.graphics.drawable.AnimatedImageDrawable.class, null));
        // This second Bitmap entry comes after the Gif one, yet Bitmap still sorts first by its
        // bucket and is listed only once.
        registry.getListeners("Bitmap").add(new app.registry.Entry(java.nio.ByteBuffer.class, android.graphics.Bitmap.class, null));
        registry.getListeners("BitmapDrawable").add(new app.registry.Entry(java.io.InputStream.class, android.graphics.drawable.BitmapDrawable.class, null));

        // A FileInputStream source matches the InputStream entries, and an Object target accepts
        // every resource class.
        assertEquals(java.util.List.of(android.graphics.Bitmap.class, android.graphics.drawable.AnimatedImageDrawable.class,
                android.graphics.drawable.BitmapDrawable.class), registry.collectEventTypes(java.io.FileInputStream.class, Object.class));
        // A Drawable target drops Bitmap, which is no Drawable.
        assertEquals(java.util.List.of(android.graphics.drawable.AnimatedImageDrawable.class, android.graphics.drawable.BitmapDrawable.class),
                registry.collectEventTypes(java.io.FileInputStream.class, Drawable.class));
        // Only the ByteBuffer entry matches this source.
        assertEquals(java.util.List.of(android.graphics.Bitmap.class), registry.collectEventTypes(java.nio.ByteBuffer.class, Object.class));
    }
}
