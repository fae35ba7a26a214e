package clicks;

import android.content.DialogInterface;

import android.widget.RadioGroup;

import com.simpleapp.commons.views.MyViewPager;

import java.util.List;

import actions.PathCallback;
import app.layout.AppUtils;
import app.media.TaggedHolder;
import app.prefs.PrefsUtils;

/**
 * A dialog button handler, picked by kind. Kind 17, Cancel of the rename dialog: the tab shown is
 * remembered, so the dialog opens on it next time. Kind 3, OK of the folder level list (TaggedHolder
 * kind 6): the checked level (its button id is its index) goes to the callback, or each selected
 * path when there is no choice.
 */
public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object owner;

    public DialogClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // For both kinds, owner must be a TaggedHolder, or this cast throws.
        TaggedHolder holder = (TaggedHolder) owner;
        if (kind == 3) {
            List levels = (List) holder.aux2;
            // The checked button's id is used as the list index. With no button checked the id is
            // -1, and get throws.
            if (levels.size() > 1) {
                ((PathCallback) holder.aux).invoke((String) levels.get(((RadioGroup) holder.result).getCheckedRadioButtonId()));
            } else {
                // With one level or none, the callback runs once for each selected path in data.
                for (Object path : (List) holder.data) {
                    ((PathCallback) holder.aux).invoke((String) path);
                }
            }
            return;
        }
        // Every kind other than 3 ends here.
        int tab = ((MyViewPager) holder.result).getCurrentItem();
        // dialog must be an android.app.Dialog, or this cast throws.
        PrefsUtils.putInt(AppUtils.getConfig(((android.app.Dialog) dialog).getContext()).prefs, "last_rename_used", tab);
    }
}
