package app.layout;

import androidx.viewpager.widget.ViewPager;

import kotlin.jvm.functions.Function1;

/** Hands the page a pager selects to a callback. */
public final class PageChangeListener implements ViewPager.OnPageChangeListener {
    public final Function1 onPageSelected;

    public PageChangeListener(Function1 onPageSelected) {
        this.onPageSelected = onPageSelected;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // The position is boxed to an Integer for the callback; scrolls and scroll-state changes
        // are ignored.
        onPageSelected.invoke(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
