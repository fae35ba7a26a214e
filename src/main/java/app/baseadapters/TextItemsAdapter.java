package app.baseadapters;

import app.compose.lambdas.ComposeBlock;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.simpleapp.commons.R;

import java.util.List;

import app.activities.ActivityUiHelper;
import app.layout.ThemeHelpers;
import kotlin.jvm.functions.Function1;

/** A list of plain text rows in the app's text colour and list text size; a tap hands on the text. */
public final class TextItemsAdapter extends BaseListAdapter {
    public final List<String> items;
    public final int textColor;
    public final float fontSize;

    public TextItemsAdapter(ActivityUiHelper activity, List<String> items, Function1 itemClick) {
        super(activity, itemClick);
        this.items = items;
        // Colour and text size are read once when the adapter is built.
        this.textColor = ThemeHelpers.getProperTextColor(activity);
        this.fontSize = activity.getResources().getDimension(R.dimen.list_text_size);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows use item_text and are bound by ComposeBlock 16 with their text.
        return new ViewHolder(this, LayoutInflater.from(activity).inflate(R.layout.item_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.bindView(items.get(position), new ComposeBlock(this, 16, items.get(position)));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
