package handlers;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tabs.RenameDialogBinding;

/** A pager's page callback, picked by kind. Kind 15: the rename dialog selects the tab of the page shown. */
public final class PageHandler extends Lambda implements Function1 {
    public final int kind;
    public final Object target;

    public PageHandler(int kind, Object target) {
        super(1);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object position) {
        // invoke treats every kind the same way, as kind 15.
        TabLayout tabs = ((RenameDialogBinding) target).dialogTabLayout;
        TabLayout.Tab tab = tabs.getTabAt((Integer) position);
        // A position without a tab gives null; the page change is then skipped instead of failing.
        if (tab != null) {
            tab.select();
        }
        return Unit.INSTANCE;
    }
}
