package clicks;

import android.content.DialogInterface;

import com.simpleapp.commons.views.MyViewPager;

import app.layout.AppUtils;
import app.media.TaggedHolder;
import app.prefs.PrefsUtils;

/**
 * A dialog button handler, picked by kind. Kind 17, Cancel of the rename dialog: the tab shown is
 * remembered, so the dialog opens on it next time.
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
        TaggedHolder holder = (TaggedHolder) owner;
        int tab = ((MyViewPager) holder.result).getCurrentItem();
        PrefsUtils.putInt(AppUtils.getConfig(((android.app.Dialog) dialog).getContext()).prefs, "last_rename_used", tab);
    }
}
