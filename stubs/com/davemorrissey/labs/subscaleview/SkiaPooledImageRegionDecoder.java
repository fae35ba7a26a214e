// com.davemorrissey.labs.subscaleview.SkiaPooledImageRegionDecoder: stand-in for the image view library's pooled region decoder in its compiled form: one platform BitmapRegionDecoder opens at init; once a region smaller than the image is asked for, more open on a background thread (a = that loop, DispatchRunnable 25) while the processor cores allow, and each decode takes a free one.
package com.davemorrissey.labs.subscaleview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapRegionDecoder;
import android.graphics.Point;
import android.graphics.Rect;
import android.net.Uri;

import com.davemorrissey.labs.subscaleview.decoder.ImageRegionDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.dispatch.DispatchRunnable;

public class SkiaPooledImageRegionDecoder implements ImageRegionDecoder {
    private final List<BitmapRegionDecoder> free = new ArrayList<>();
    private final AtomicBoolean lazyInited = new AtomicBoolean();
    private final Point imageDimensions = new Point();
    private Context context;
    private Uri uri;
    private int decoderCount;

    @Override
    public Point init(Context context, Uri uri) throws Exception {
        this.context = context;
        this.uri = uri;
        BitmapRegionDecoder decoder = open();
        imageDimensions.set(decoder.getWidth(), decoder.getHeight());
        add(decoder);
        return new Point(imageDimensions);
    }

    private BitmapRegionDecoder open() throws IOException {
        try (InputStream input = context.getContentResolver().openInputStream(uri)) {
            return BitmapRegionDecoder.newInstance(input, false);
        }
    }

    private synchronized void add(BitmapRegionDecoder decoder) {
        free.add(decoder);
        decoderCount++;
        notifyAll();
    }

    /** Whether one more decoder may open: at most one per processor core, four at most. */
    protected boolean allowAdditionalDecoder(int numberOfDecoders) {
        // Counts only cores and the cap of four; the library also refuses on low memory or a large
        // file.
        return numberOfDecoders < Math.min(4, Runtime.getRuntime().availableProcessors());
    }

    /** Opens further decoders while they are allowed. */
    public static void a(SkiaPooledImageRegionDecoder decoder) {
        while (decoder.isReady() && decoder.allowAdditionalDecoder(decoder.decoderCount)) {
            try {
                decoder.add(decoder.open());
            } catch (IOException e) {
                return;
            }
        }
    }

    @Override
    public Bitmap decodeRegion(Rect sRect, int sampleSize) {
        if ((sRect.width() < imageDimensions.x || sRect.height() < imageDimensions.y) && lazyInited.compareAndSet(false, true)) {
            new Thread(new DispatchRunnable(25, this)).start();
        }
        BitmapRegionDecoder decoder;
        synchronized (this) {
            while (free.isEmpty()) {
                if (decoderCount == 0) {
                    throw new IllegalStateException("Cannot decode region after decoder has been recycled");
                }
                try {
                    wait();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
            decoder = free.remove(0);
        }
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = sampleSize;
            Bitmap bitmap = decoder.decodeRegion(sRect, options);
            if (bitmap == null) {
                throw new RuntimeException("Skia image decoder returned null bitmap - image format may not be supported");
            }
            return bitmap;
        } finally {
            synchronized (this) {
                free.add(decoder);
                notifyAll();
            }
        }
    }

    @Override
    public synchronized boolean isReady() {
        return decoderCount > 0;
    }

    @Override
    public synchronized void recycle() {
        // Only idle decoders are recycled here; the library's write lock waits for running decodes
        // first.
        for (BitmapRegionDecoder decoder : free) {
            decoder.recycle();
        }
        free.clear();
        decoderCount = 0;
        notifyAll();
    }
}
