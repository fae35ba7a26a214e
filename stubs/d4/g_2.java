// d4.g_2: Glide's RequestListener in the compiled form the first commit implements (c = onResourceReady, e = onLoadFailed, the data source an ordinal + 1); Glide's calls are handed to those.
package d4;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

@SuppressWarnings("rawtypes")
public interface g_2 extends RequestListener {
    void c(Object result, Object model, e4.g_2 target, int dataSource);

    boolean e(GlideException e, e4.g_2 target);

    @Override
    default boolean onLoadFailed(GlideException e, Object model, Target target, boolean isFirstResource) {
        return e(e, new e4.g_2(target));
    }

    @Override
    default boolean onResourceReady(Object resource, Object model, Target target, DataSource dataSource, boolean isFirstResource) {
        c(resource, model, new e4.g_2(target), dataSource.ordinal() + 1);
        return false;
    }
}
