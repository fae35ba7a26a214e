package app.adapters;

import app.compose.lambdas.ComposeBlock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.simpleapp.commons.R;

import java.util.List;

import app.activities.ActivityUiHelper;
import app.baseadapters.BaseListAdapter;
import kotlin.jvm.functions.Function1;

/** A list of texts whose rows show as selected when their text's key (its hash) is in selectedKeys. */
public final class SelectableItemsAdapter extends BaseListAdapter {
    public final List<String> items;

    public SelectableItemsAdapter(ActivityUiHelper activity, List<String> items, Function1 itemClick) {
        super(activity, itemClick);
        this.items = items;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(activity).inflate(R.layout.item_text_row, parent, false);
        // This shares item_text_row with the editable list. The action icon is hidden so these
        // rows offer no remove action.
        view.findViewById(R.id.action_icon).setVisibility(View.GONE);
        return new ViewHolder(this, view);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The text at this position goes both to the binder and to a tap.
        holder.bindView(items.get(position), new ComposeBlock(this, 6, items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
