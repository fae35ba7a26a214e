package app.image.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPoolAdapter;
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool;
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser;
import com.bumptech.glide.load.resource.gif.ByteBufferGifDecoder;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.load.resource.gif.GifOptions;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GifDecodeTest {
    /** A 2x1 GIF: a red pixel, then a blue one (2-colour table, LZW codes clear, 0, 1, end). */
    static final byte[] GIF = {
        'G', 'I', 'F', '8', '9', 'a', 2, 0, 1, 0, (byte) 0x80, 0, 0,
        (byte) 0xFF, 0, 0, 0, 0, (byte) 0xFF,
        0x2C, 0, 0, 0, 0, 2, 0, 1, 0, 0,
        2, 2, 0x44, 0x0A, 0,
        0x3B,
    };

    @Test
    public void gifStreamDecodesToAnimatedDrawable() throws Exception {
        ArrayList<ImageHeaderParser> parsers = new ArrayList<>();
        parsers.add(new DefaultImageHeaderParser());
        ArrayPool arrayPool = new LruArrayPool();
        ByteBufferGifDecoder frames = new ByteBufferGifDecoder(
                RuntimeEnvironment.getApplication(), parsers, new BitmapPoolAdapter(), arrayPool);
        // GIF frames go to the Glide GIF decoder; the parsers and array pool are shared with it.
        MultiFormatImageDecoder decoder = new MultiFormatImageDecoder(parsers, frames, arrayPool);
        Options options = new Options();

        // Each call gets its own stream, so no call depends on where a previous one left the read
        // position.
        assertTrue(decoder.handles(new ByteArrayInputStream(GIF), options));
        // The requested 2x1 size matches the image, so the drawable keeps its intrinsic 2x1.
        Resource<?> resource = decoder.decode(new ByteArrayInputStream(GIF), 2, 1, options);
        GifDrawable drawable = (GifDrawable) resource.get();
        assertEquals(2, drawable.getIntrinsicWidth());
        assertEquals(1, drawable.getIntrinsicHeight());
        // Both pixels are checked so that a swapped colour order would fail, not only a wrong
        // size.
        assertEquals(Color.RED, drawable.getFirstFrame().getPixel(0, 0));
        assertEquals(Color.BLUE, drawable.getFirstFrame().getPixel(1, 0));

        // With animation disabled the GIF is left to the still-image decoders.
        options.set(GifOptions.DISABLE_ANIMATION, true);
        // The same bytes are refused once animation is disabled, so handles depends on the
        // options, not only on the header.
        assertFalse(decoder.handles(new ByteArrayInputStream(GIF), options));
    }
}
