package listeners;

import com.google.android.material.tabs.TabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tabs.RenameDialogBinding;

/** A tab row's selection callback, picked by kind. Kind 11: the rename dialog shows the page of the tab. */
public final class TabHandler extends Lambda implements Function1 {
    public final Object owner;
    public final int kind;
    public final Object target;

    public TabHandler(Object owner, int kind, Object target) {
        super(1);
        this.owner = owner;
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object tab) {
        ((RenameDialogBinding) target).dialogTabViewPager.setCurrentItem(((TabLayout.Tab) tab).getPosition());
        return Unit.INSTANCE;
    }
}
