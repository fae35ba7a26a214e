package app.adapters;

import android.view.View;

import app.baseadapters.BaseListAdapter;
import app.rowbinding.ItemRowBinding;

/** The action icon of an editable text row (kind 0): the row's text goes to the adapter's removeListener. */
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
        // This holds only for an EditableItemsAdapter. Any other adapter throws ClassCastException
        // here.
        EditableItemsAdapter editable = (EditableItemsAdapter) adapter;
        // The key is the text's hashCode. It is dropped from the selection before the text leaves
        // the list.
        editable.selectedKeys.remove(text.hashCode());
        editable.removeListener.invoke(text);
    }
}
