/*
 * A multi-purpose factory in which the int kind picks what each method does, all built on one held
 * Context. As a Glide model loader factory, build returns a loader chosen by kind. The methods e,
 * f and g form a matched set for kind 3, kind 4 and every other kind: g opens a resource, f names
 * its class and e releases it. The same class also chooses a synchronous or asynchronous
 * MediaCodec adapter by API level, loads emoji metadata on a short-lived background thread,
 * assembles a D4.j component graph from the context, and supplies the ConnectivityManager.
 */
package app.export;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;

import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import androidx.emoji2.text.EmojiCompat;
import androidx.media3.common.MimeTypes;
import androidx.media3.common.util.Log;
import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.mediacodec.MediaCodecAdapter;
import androidx.media3.exoplayer.mediacodec.SynchronousMediaCodecAdapter;

import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.drawable.DrawableDecoderCompat;
import com.bumptech.glide.util.GlideSuppliers.GlideSupplier;

public final class ContextServiceFactory implements EmojiCompat.MetadataRepoLoader, ModelLoaderFactory, GlideSupplier, MediaCodecAdapter.Factory {

    // Selects which of the merged implementations this instance acts as
    public final int kind;

    /**
     * Read by build, createAdapter, d, g and get; it is null when the no-argument constructor is
     * used.
     */
    public Context appContext;

    /**
     * Leaves appContext null with kind 1. createAdapter tolerates the missing context because it
     * checks for null, but d throws IllegalStateException and get needs a context.
     */
    public ContextServiceFactory() {
        this.kind = 1;
    }

    /**
     * Stores the given context as it is; the boolean argument is never read.
     */
    public ContextServiceFactory(Context appContext, int kind, boolean flag) {
        this.kind = kind;
        this.appContext = appContext;
    }

    /**
     * Kinds 2 and 14 keep the application context instead of the passed one, so the factory does
     * not hold a shorter-lived context such as an activity. Every other kind null-checks the
     * argument and stores it directly.
     */
    public ContextServiceFactory(final Context context, final int n) {
        this.kind = n;
        switch (this.kind) {
            case 2 -> this.appContext = context.getApplicationContext();
            case 14 -> this.appContext = context.getApplicationContext();
            default -> {
                Intrinsics.checkNotNullParameter(context, "context");
                this.appContext = context;
            }
        }
    }

    @Override
    public ModelLoader build(MultiModelLoaderFactory registry) {
        // Kinds 3 to 5 pass this factory itself as the second argument to R3.b_2. Kinds 7 and 8
        // instead pass the loader that the registry builds for Integer models to
        // AssetFileDescriptor or to InputStream data. Kind 6, kind 9 and any other kind use R3.m_2
        // with 0, 1 and 2.
        switch (this.kind) {
            case 3 -> {
                Context context = appContext;
                return new R3.b_2(context, this);
            }
            case 4 -> {
                Context context = appContext;
                return new R3.b_2(context, this);
            }
            case 5 -> {
                Context context = appContext;
                return new R3.b_2(context, this);
            }
            case 6 -> {
                Context context = appContext;
                return new R3.m_2(context, 0);
            }
            case 7 -> {
                ModelLoader delegate = registry.build(Integer.class, AssetFileDescriptor.class);
                Context context = appContext;
                return new R3.b_2(context, delegate);
            }
            case 8 -> {
                ModelLoader delegate = registry.build(Integer.class, InputStream.class);
                Context context = appContext;
                return new R3.b_2(context, delegate);
            }
            case 9 -> {
                Context context = appContext;
                return new R3.m_2(context, 1);
            }
            default -> {
                Context context = appContext;
                return new R3.m_2(context, 2);
            }
        }
    }

    @Override
    public void teardown() {
    }

    @Override
    public MediaCodecAdapter createAdapter(MediaCodecAdapter.Configuration config) throws IOException {
        int sdkInt = Util.SDK_INT;
        // Asynchronous MediaCodec on API 31+, and on API 28+ devices with the Amazon TV screen feature
        boolean useAsynchronousMediaCodecAdapter;
        // Worked cases: API 22 gives synchronous and API 33 gives asynchronous. API 29 gives
        // asynchronous only if appContext is set and the device reports the feature. API 26 is
        // always synchronous, whatever the device.
        if (sdkInt < 23) {
            useAsynchronousMediaCodecAdapter = false;
        } else if (sdkInt >= 31) {
            useAsynchronousMediaCodecAdapter = true;
        } else {
            useAsynchronousMediaCodecAdapter = false;
            // The null check lets a factory built without a context fall back to synchronous mode
            // instead of throwing.
            if (appContext != null && sdkInt >= 28 && appContext.getPackageManager().hasSystemFeature("com.amazon.hardware.tv_screen")) {
                useAsynchronousMediaCodecAdapter = true;
            }
        }
        if (!useAsynchronousMediaCodecAdapter) {
            // Create MediaCodec's in synchronous mode.
            return new SynchronousMediaCodecAdapter.Factory().createAdapter(config);
        }
        // The track type comes from the sample MIME type of the format and feeds both the log line
        // and the a4.r_2 builder, whose t field is set before b creates the adapter.
        int trackType = MimeTypes.getTrackType(
                config.format.sampleMimeType
        );
        Log.i(
                "DMCodecAdapterFactory",
                "Creating an asynchronous MediaCodec adapter for track type " + Util.getTrackTypeString(
                        trackType
                )
        );
        a4.r_2 j = new a4.r_2(trackType);
        j.t = true;
        return j.b(config);
    }

    @Override
    public void load(final EmojiCompat.MetadataRepoLoaderCallback callback) {
        N1.a_2 threadFactory = new N1.a_2("EmojiCompatInitializer", 0);
        // Emoji loading runs off the caller's thread. The pool has no core threads, at most one
        // worker and an unbounded queue, and because core timeout is allowed its worker ends after
        // 15 idle seconds. The task receives both the callback and the executor itself.
        final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
                0, 1, 15L, TimeUnit.SECONDS,
                new LinkedBlockingDeque(),
                threadFactory
        );
        threadPoolExecutor.allowCoreThreadTimeOut(true);
        threadPoolExecutor.execute(
                new app.gallery.actions.LoaderTask(
                        this,
                        callback,
                        threadPoolExecutor,
                        2
                )
        );
    }

    /**
     * Builds the D4.j graph one field at a time. The order matters because later providers read
     * fields set earlier, such as t and v. When appContext is null it throws IllegalStateException
     * with "android.content.Context must be set".
     */
    public D4.j d() {
        Context appContext = this.appContext;
        if (appContext != null)
        {
            D4.j component = new D4.j();
            component.s = F4.a_2.a(D4.m_2.a);
            C1.h_2 contextHolder = new C1.h_2(appContext);
            component.t = contextHolder;
            E4.e_2 contextFactory = new E4.e_2(
                    contextHolder,
                    0
            );
            component.u = F4.a_2.a(
                    new K.t_2(contextHolder, 6, contextFactory)
            );
            C1.h_2 holder = component.t;
            component.v = new E4.e_2(
                    holder,
                    1
            );
            j7.a_2 wrappedProvider = F4.a_2.a(
                    new I4.e_2(
                            holder
                    )
            );
            E4.e_2 provideFactoryProvider = component.v;
            // One storeProvider instance is shared by both I4.f bundles, innerPair, innerWorker
            // and field w, so all of them see the same provider.
            j7.a_2 storeProvider = F4.a_2.a(
                    new D4.r_2(
                            provideFactoryProvider,
                            wrappedProvider
                    )
            );
            component.w = storeProvider;
            I4.e_2 plainFactory = new I4.e_2();
            C1.h_2 holder2 = component.t;
            I4.f firstBundle = new I4.f(
                    holder2,
                    storeProvider,
                    plainFactory
            );
            j7.a_2 baseSource = component.s;
            j7.a_2 baseFactory = component.u;
            D4.r_2 innerPair = new D4.r_2(
                    baseSource,
                    baseFactory,
                    firstBundle,
                    storeProvider,
                    storeProvider
            );
            J4.m_2 innerWorker = new J4.m_2(
                    holder2,
                    baseFactory,
                    storeProvider,
                    firstBundle,
                    baseSource,
                    storeProvider,
                    storeProvider
            );
            I4.f secondBundle = new I4.f(
                    baseSource,
                    storeProvider,
                    firstBundle,
                    storeProvider
            );
            // Field x combines innerPair, innerWorker and secondBundle, so it has to be assigned
            // last.
            component.x = F4.a_2.a(
                    new D4.r_2(
                            innerPair,
                            innerWorker,
                            secondBundle
                    )
            );
            return component;
        }
        throw new IllegalStateException(
                Context.class.getCanonicalName() + " must be set"
        );
    }

    /**
     * Releases what g returned for the same kind: kind 3 closes the descriptor and other kinds
     * close the stream, while the Drawable of kind 4 needs no closing. An object of any other type
     * throws ClassCastException.
     */
    public void e(Object o) throws IOException {
        switch (this.kind) {
            case 3 -> ((AssetFileDescriptor) o).close();
            case 4 -> {
                Drawable drawable = (Drawable) o;
                // Intentional no-op.
            }
            default -> ((InputStream) o).close();
        }
    }

    /**
     * Names the class of the object that g returns for this kind, which keeps f consistent with e
     * and g.
     */
    public Class f() {
        switch (this.kind) {
            case 3 -> {
                return AssetFileDescriptor.class;
            }
            case 4 -> {
                return Drawable.class;
            }
            default -> {
                return InputStream.class;
            }
        }
    }

    /**
     * Kind 4 decodes with appContext and the given theme; the other kinds open raw resource data,
     * which throws Resources.NotFoundException for an unknown id.
     */
    public Object g(Resources resources, int resourceId, Resources.Theme theme) {
        switch (this.kind) {
            case 3 -> {
                return resources.openRawResourceFd(resourceId);
            }
            case 4 -> {
                Context context = appContext;
                return DrawableDecoderCompat.getDrawable(context, resourceId, theme);
            }
            default -> {
                return resources.openRawResource(resourceId);
            }
        }
    }

    @Override
    public Object get() {
        // Requires a non-null appContext, so a factory made with the no-argument constructor
        // throws NullPointerException here.
        return (ConnectivityManager) appContext.getSystemService("connectivity");
    }

}
