package filters;

import android.graphics.Bitmap;

import app.gallery.models.EditFilter;

/** One entry of the editor's filter strip: the filter and its preview on a thumbnail of the image. */
public final class FilterItem {
    /**
     * Both fields are final; a new preview needs a new item.
     */
    public final Bitmap bitmap;
    public final EditFilter filter;

    public FilterItem(Bitmap bitmap, EditFilter filter) {
        this.bitmap = bitmap;
        this.filter = filter;
    }
}
