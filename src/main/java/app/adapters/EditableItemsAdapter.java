package app.adapters;

import app.compose.lambdas.ComposeBlock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.simpleapp.commons.R;

import java.util.List;

import app.activities.ActivityUiHelper;
import app.baseadapters.BaseListAdapter;
import kotlin.jvm.functions.Function1;

/** A list of texts the user edits: each row's action icon removes its text (ItemActionClickListener 0). */
public final class EditableItemsAdapter extends BaseListAdapter {
    public final List<String> items;

    public EditableItemsAdapter(ActivityUiHelper activity, List<String> items, Function1 itemClick) {
        super(activity, itemClick);
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.item_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(items.get(position), new ComposeBlock(this, 5, items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
