package app.adapters;

import app.compose.lambdas.ComposeBlock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.simpleapp.commons.R;

import java.util.List;

import app.activities.ActivityUiHelper;
import app.baseadapters.BaseListAdapter;
import kotlin.jvm.functions.Function1;

/**
 * A list of texts the user edits, rows bound by ComposeBlock 5: each row's action icon hands its
 * text to removeListener (ItemActionClickListener 0), which takes it off the list and shows it again.
 */
public final class EditableItemsAdapter extends BaseListAdapter {
    public final List<String> items;
    public final Function1 removeListener;

    /**
     * No itemClick is passed, so tapping a row does nothing. Only the row's action icon acts.
     */
    public EditableItemsAdapter(ActivityUiHelper activity, List<String> items, Function1 removeListener) {
        super(activity, null);
        this.items = items;
        this.removeListener = removeListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.item_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The list is read at the position on every bind. The same text goes both to the binder
        // and to a tap.
        holder.bindView(items.get(position), new ComposeBlock(this, 5, items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
