package app.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.simpleapp.commons.R;

import java.util.List;

import app.activities.ActivityUiHelper;
import app.baseadapters.BaseListAdapter;
import app.models.FileItem;
import kotlin.jvm.functions.Function1;

/** A list of files whose rows may be written out to a path the user picks (MultiActionLambda 6, CallbackLambda 16). */
public final class FileListAdapter extends BaseListAdapter {
    public final List<FileItem> items;

    /**
     * itemClick receives the tapped FileItem.
     */
    public FileListAdapter(ActivityUiHelper activity, List<FileItem> items, Function1 itemClick) {
        super(activity, itemClick);
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.item_file_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // There is no binder, so the row keeps the item_file_picker layout as inflated. Only the
        // tap is wired.
        holder.bindView(items.get(position), null);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
