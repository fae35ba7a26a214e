package app.layout;

import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function1;

/** Hands the tab a tab row selects, and the one it leaves, to callbacks; either may be null. */
public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final Function1 onSelected;
    public final Function1 onUnselected;

    /**
     * Each callback gets the TabLayout.Tab as its only argument; anything it returns is ignored.
     */
    public TabSelectedListener(Function1 onSelected, Function1 onUnselected) {
        this.onSelected = onSelected;
        this.onUnselected = onUnselected;
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        if (onSelected != null) {
            onSelected.invoke(tab);
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        if (onUnselected != null) {
            onUnselected.invoke(tab);
        }
    }

    /**
     * Reselecting the tab already shown calls neither callback.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
