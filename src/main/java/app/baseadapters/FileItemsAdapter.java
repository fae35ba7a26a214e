package app.baseadapters;

import app.compose.lambdas.ComposeBlock;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.simpleapp.commons.R;

import java.util.HashMap;
import java.util.List;

import app.activities.ActivityUiHelper;
import app.layout.ThemeHelpers;
import app.models.FileItem;
import kotlin.jvm.functions.Function1;

/** The rows of the file picker: a file or folder each, with its icon, name and size or item count. */
public final class FileItemsAdapter extends BaseListAdapter {
    public final List<FileItem> items;
    public final int textColor;
    public final float fontSize;
    public final int cornerRadius;
    /** Whether icons of paths on the device storage are loaded through their public form. */
    public boolean checkExternalPaths;
    public Drawable folderDrawable;
    public Drawable fileDrawable;
    /** Icons by lowercase file extension; other files take fileDrawable. */
    public final HashMap<String, Drawable> fileDrawables = new HashMap<>();

    public FileItemsAdapter(ActivityUiHelper activity, List<FileItem> items, Function1 itemClick) {
        super(activity, itemClick);
        this.items = items;
        // Colour and sizes are read once here, so later theme or resource changes reach rows only
        // through a new adapter.
        this.textColor = ThemeHelpers.getProperTextColor(activity);
        // getDimension gives pixels as a float for text size. getDimensionPixelSize rounds the
        // corner radius to whole pixels.
        this.fontSize = activity.getResources().getDimension(R.dimen.list_text_size);
        this.cornerRadius = activity.getResources().getDimensionPixelSize(R.dimen.list_icon_corner_radius);
        // The icons are not final, so they may be swapped after construction. fileDrawables starts
        // empty.
        this.folderDrawable = activity.getDrawable(R.drawable.ic_folder);
        this.fileDrawable = activity.getDrawable(R.drawable.ic_file);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.item_file_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(items.get(position), new ComposeBlock(this, 17, items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
