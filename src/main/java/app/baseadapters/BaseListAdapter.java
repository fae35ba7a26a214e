package app.baseadapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedHashSet;

import adapters.ClickableAdapter;
import app.activities.ActivityUiHelper;
import app.ui.feedback.ClickDispatcher;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The commons list adapter: rows bound by a (row view, position) function, a tap hands the row's
 * item to itemClick, and selectedKeys holds the keys of the selected rows.
 */
public abstract class BaseListAdapter extends RecyclerView.Adapter<BaseListAdapter.ViewHolder> implements ClickableAdapter {
    public final ActivityUiHelper activity;
    /**
     * Keys keep the order they were selected in, and a repeated key is kept once.
     */
    public final LinkedHashSet<Integer> selectedKeys = new LinkedHashSet<>();
    /**
     * This may be null, and then a tap does nothing.
     */
    public Function1 itemClick;

    protected BaseListAdapter(ActivityUiHelper activity, Function1 itemClick) {
        this.activity = activity;
        this.itemClick = itemClick;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private final BaseListAdapter adapter;

        public ViewHolder(BaseListAdapter adapter, View itemView) {
            super(itemView);
            this.adapter = adapter;
        }

        /** Binds the row through the binder, when there is one, and hands the item to a tap. */
        public void bindView(Object item, Function2 binder) {
            if (binder != null) {
                // The binder gets the row view and the position it holds at bind time.
                binder.invoke(itemView, getAdapterPosition());
            }
            // Each bind sets a new listener over the old one, so a recycled row hands on its
            // current item, never an earlier one.
            itemView.setOnClickListener(new ClickDispatcher(adapter, 4, item));
        }
    }

    @Override
    public void onItemClicked(Object item) {
        // With no itemClick a tap is ignored.
        if (itemClick != null) {
            itemClick.invoke(item);
        }
    }
}
