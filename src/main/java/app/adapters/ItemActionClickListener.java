package app.adapters;

import android.view.View;

import app.baseadapters.BaseListAdapter;
import app.rowbinding.ItemRowBinding;

/** The action icon of an editable text row (kind 0): the row's text leaves the list. */
public final class ItemActionClickListener implements View.OnClickListener {
    public final BaseListAdapter adapter;
    public final ItemRowBinding binding;
    public final String text;
    public final int kind;

    public ItemActionClickListener(BaseListAdapter adapter, ItemRowBinding binding, String text, int kind) {
        this.adapter = adapter;
        this.binding = binding;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        EditableItemsAdapter editable = (EditableItemsAdapter) adapter;
        int position = editable.items.indexOf(text);
        if (position >= 0) {
            editable.items.remove(position);
            editable.selectedKeys.remove(text.hashCode());
            editable.notifyItemRemoved(position);
        }
    }
}
