/*
 * Connects a tab layout to a ViewPager. It records whether the pager is mid-scroll and passes that
 * flag with the tab position whenever a tab is selected. Reselect, unselect and every page
 * callback except scroll-state changes do nothing.
 */
package app.home;

import androidx.viewpager.widget.ViewPager;

import com.talvelia.ui.custom.CustomTabLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class TabPageChangeListener implements CustomTabLayout.OnTabSelectedListener, ViewPager.OnPageChangeListener {
    public final Function2<Integer, Boolean, Unit> onTabSelected;
    public boolean scrolling;

    public TabPageChangeListener(Function2<? super Integer, ? super Boolean, Unit> onTabSelected) {
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        this.onTabSelected = (Function2<Integer, Boolean, Unit>) onTabSelected;
    }

    @Override public void onTabUnselected(CustomTabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override public void onTabReselected(CustomTabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override public void onTabSelected(CustomTabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        this.onTabSelected.invoke(tab.position, scrolling);
    }

    @Override public void onPageScrolled(int pos, float offset, int offsetPx) {
    }

    @Override public void onPageScrollStateChanged(int scrollState) {
        int state;
        state = scrollState;
        // Any state other than 0, the pager's idle state, counts as scrolling.
        scrolling = state != 0;
    }

    @Override public void onPageSelected(int pos) {
    }
}
