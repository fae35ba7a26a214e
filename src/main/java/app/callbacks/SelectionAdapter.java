package app.callbacks;

import app.ui.feedback.ClickDispatcher;
import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.simpleapp.commons.R;
import com.simpleapp.commons.views.MyTextView;

import java.util.List;

import kotlin.jvm.functions.Function1;
import models.SelectableItem;

/** A single-selection list: the selected item's row shows selected; a newly selected position goes to selectionListener. */
public final class SelectionAdapter extends RecyclerView.Adapter<SelectionViewHolder> {
    public final Context context;
    public final List<SelectableItem> items;
    /**
     * Not final. After changing it, call refresh so the rows show the new selection.
     */
    public SelectableItem selectedItem;
    public final Function1 selectionListener;

    public SelectionAdapter(Context context, List<SelectableItem> items, SelectableItem selectedItem, Function1 selectionListener) {
        this.context = context;
        this.items = items;
        this.selectedItem = selectedItem;
        this.selectionListener = selectionListener;
    }

    @Override
    public SelectionViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new SelectionViewHolder(LayoutInflater.from(context).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(SelectionViewHolder holder, int position) {
        SelectableItem item = items.get(position);
        MyTextView title = (MyTextView) holder.itemView;
        title.setText(item.title);
        // Matching uses equals, so an equal item shows selected even when it is another instance.
        // A null selectedItem marks no row.
        title.setSelected(item.equals(selectedItem));
        // The listener is set again on every bind, so a recycled row never keeps the listener of
        // its old position.
        holder.itemView.setOnClickListener(new ClickDispatcher(this, 1, holder));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /** Shows the selection again. */
    @SuppressLint("NotifyDataSetChanged")
    public void refresh() {
        // Every row is redrawn because the old selected row's position is not kept.
        notifyDataSetChanged();
    }
}
