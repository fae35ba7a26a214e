package dialogs;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.simpleapp.commons.views.MyViewPager;

import adapters.RenamePagerAdapter;
import app.layout.AppUtils;
import app.common.MultiHolder;
import app.linecolor.RenameCallback;
import app.media.TaggedHolder;
import app.prefs.PrefsUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Runs once a dialog is shown, picked by kind. Kind 1, the rename dialog (TaggedHolder kind 17):
 * OK remembers the tab used and hands the renaming to that tab; the dialog closes and reports
 * success once the tab is done. Kind 0, the confirmation dialog (MultiHolder kind 16): the holder
 * keeps the dialog.
 */
public final class DialogCallback extends Lambda implements Function1 {
    public final int kind;
    public final Object owner;

    public DialogCallback(Object owner, int kind) {
        super(1);
        this.owner = owner;
        this.kind = kind;
    }

    /**
     * The same constructor with its arguments swapped.
     */
    public DialogCallback(int kind, Object owner) {
        this(owner, kind);
    }

    @Override
    public Object invoke(Object dialog) {
        AlertDialog alertDialog = (AlertDialog) dialog;
        // Any kind other than 0 is handled as the rename dialog.
        if (kind == 0) {
            ((MultiHolder) owner).secondary = alertDialog;
            return Unit.INSTANCE;
        }
        TaggedHolder holder = (TaggedHolder) owner;
        holder.aux = alertDialog;
        // -1 is BUTTON_POSITIVE. Replacing its listener after the dialog is shown stops the
        // automatic dismiss, so the dialog stays open until the tab reports success.
        alertDialog.getButton(-1).setOnClickListener((View view) -> {
            MyViewPager viewPager = (MyViewPager) holder.result;
            int tab = viewPager.getCurrentItem();
            // Saved before the tab runs, so the tab is remembered even when the rename fails.
            PrefsUtils.putInt(AppUtils.getConfig(alertDialog.getContext()).prefs, "last_rename_used", tab);
            ((RenamePagerAdapter) holder.aux2).dialogConfirmed(tab, success -> {
                // On failure the dialog stays open for another try.
                if (success) {
                    alertDialog.dismiss();
                    ((RenameCallback) holder.data).invoke(true);
                }
                return Unit.INSTANCE;
            });
        });
        return Unit.INSTANCE;
    }
}
