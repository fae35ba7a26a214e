// Stand-in for Glide's resource-id loaders (their constructors are package-private): given ContextServiceFactory as
// opener it is DirectResourceLoader (a resource id opened as that kind's data); given a loader of ids it is
// ResourceUriLoader (android.resource Uris of this package turned into ids for that loader).
package R3;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.resource.drawable.ResourceDrawableDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.util.List;

import app.export.ContextServiceFactory;

public final class b_2 implements ModelLoader<Object, Object> {
    public final Context context;
    public final Object openerOrDelegate;

    public b_2(Context context, Object openerOrDelegate) {
        this.context = context.getApplicationContext();
        this.openerOrDelegate = openerOrDelegate;
    }

    @Override
    public boolean handles(@NonNull Object model) {
        if (openerOrDelegate instanceof ContextServiceFactory) {
            return model instanceof Integer;
        }
        return model instanceof Uri && "android.resource".equals(((Uri) model).getScheme())
                && context.getPackageName().equals(((Uri) model).getAuthority());
    }

    @Override
    public LoadData<Object> buildLoadData(@NonNull Object model, int width, int height, @NonNull Options options) {
        if (openerOrDelegate instanceof ContextServiceFactory) {
            Resources.Theme theme = options.get(ResourceDrawableDecoder.THEME);
            Resources resources = theme != null ? theme.getResources() : context.getResources();
            return new LoadData<>(new ObjectKey(model),
                    new Fetcher((ContextServiceFactory) openerOrDelegate, resources, theme, (Integer) model));
        }
        Integer id = resourceId((Uri) model);
        return id == null ? null : ((ModelLoader<Integer, Object>) openerOrDelegate).buildLoadData(id, width, height, options);
    }

    private Integer resourceId(Uri uri) {
        List<String> segments = uri.getPathSegments();
        try {
            if (segments.size() == 1) {
                return Integer.parseInt(segments.get(0));
            }
            if (segments.size() == 2) {
                int id = context.getResources().getIdentifier(segments.get(1), segments.get(0), context.getPackageName());
                return id == 0 ? null : id;
            }
        } catch (NumberFormatException e) {
            return null;
        }
        return null;
    }

    static final class Fetcher implements DataFetcher<Object> {
        final ContextServiceFactory opener;
        final Resources resources;
        final Resources.Theme theme;
        final int resourceId;
        Object data;

        Fetcher(ContextServiceFactory opener, Resources resources, Resources.Theme theme, int resourceId) {
            this.opener = opener;
            this.resources = resources;
            this.theme = theme;
            this.resourceId = resourceId;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataCallback<? super Object> callback) {
            try {
                data = opener.g(resources, resourceId, theme);
                callback.onDataReady(data);
            } catch (Resources.NotFoundException e) {
                callback.onLoadFailed(e);
            }
        }

        @Override
        public void cleanup() {
            if (data != null) {
                try {
                    opener.e(data);
                } catch (java.io.IOException e) {
                    // Nothing to do: the resource was read already.
                }
            }
        }

        @Override
        public void cancel() {
        }

        @NonNull
        @Override
        public Class<Object> getDataClass() {
            return opener.f();
        }

        @NonNull
        @Override
        public DataSource getDataSource() {
            return DataSource.LOCAL;
        }
    }
}
