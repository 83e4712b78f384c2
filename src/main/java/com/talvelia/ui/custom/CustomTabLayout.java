/*
 * Keeps a list of Tab objects, each wrapping a centred TextView that is added as an equal-weight
 * child, and tracks a single selectedTab. Tapping a tab's view goes through Tab.select to
 * selectTab, which flips the views' selected state and notifies the registered
 * OnTabSelectedListener instances. setupWithViewPager rebuilds the tabs from the adapter's page
 * titles. It links the pager both ways, with a page-change listener in one direction and a tab
 * listener in the other, each guarded so the pair does not loop.
 */
package com.talvelia.ui.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * A row of tabs. Tabs come from CustomTabItem children in XML or from a ViewPager's page titles.
 * Exactly one tab is selected once any tab exists.
 */
public class CustomTabLayout extends LinearLayout {

    public interface OnTabSelectedListener {
        void onTabSelected(Tab tab);

        void onTabUnselected(Tab tab);

        void onTabReselected(Tab tab);
    }

    /**
     * Position is the tab's index in tabs when it was created; isSelected compares by identity
     * against the parent's selectedTab.
     */
    public static final class Tab {
        public final CustomTabLayout parent;
        public final TextView view;
        public int position;
        public Object tag;

        Tab(CustomTabLayout parent, TextView view, int position) {
            this.parent = parent;
            this.view = view;
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        public Object getTag() {
            return tag;
        }

        public void setTag(Object tag) {
            this.tag = tag;
        }

        public CharSequence getText() {
            return view.getText();
        }

        public boolean isSelected() {
            return parent.selectedTab == this;
        }

        public void select() {
            parent.selectTab(this);
        }
    }

    /**
     * addOnTabSelectedListener refuses duplicate registrations, and getTabListeners returns this
     * same list.
     */
    public final ArrayList<OnTabSelectedListener> selectedListeners = new ArrayList<>();
    private final ArrayList<Tab> tabs = new ArrayList<>();
    Tab selectedTab;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageListener;
    private OnTabSelectedListener pagerTabListener;

    public CustomTabLayout(Context context) {
        this(context, null);
    }

    public CustomTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // XML inflation adds CustomTabItem children through this method; each becomes a tab built
        // from its text and icon, and the item view itself is never attached. Other children are
        // added as usual.
        if (child instanceof CustomTabItem) {
            CustomTabItem item = (CustomTabItem) child;
            addTab(item.text, item.icon);
        } else {
            super.addView(child, index, params);
        }
    }

    public Tab addTab(CharSequence text, Drawable icon) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setGravity(Gravity.CENTER);
        view.setCompoundDrawablesWithIntrinsicBounds(null, icon, null, null);
        // The position is the tab count before this one is added, so tabs are numbered 0, 1, 2 in
        // insertion order; zero width with weight 1 shares the row equally.
        final Tab tab = new Tab(this, view, tabs.size());
        view.setOnClickListener(v -> tab.select());
        tabs.add(tab);
        super.addView(view, -1, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        // The first tab added to an empty layout becomes selected without any listener being
        // called.
        if (selectedTab == null) {
            selectedTab = tab;
            view.setSelected(true);
        }
        return tab;
    }

    public void removeAllTabs() {
        // Only tab views are removed, so other children stay. The selection is cleared without
        // callbacks, and tabs added afterwards are numbered from 0 again.
        for (Tab tab : tabs) removeView(tab.view);
        tabs.clear();
        selectedTab = null;
    }

    public int getTabCount() {
        return tabs.size();
    }

    public Tab getTabAt(int index) {
        // An index outside the range gives null instead of throwing.
        return index < 0 || index >= tabs.size() ? null : tabs.get(index);
    }

    public int getSelectedTabPosition() {
        return selectedTab == null ? -1 : selectedTab.position;
    }

    public List<OnTabSelectedListener> getTabListeners() {
        return selectedListeners;
    }

    public void addOnTabSelectedListener(OnTabSelectedListener listener) {
        if (!selectedListeners.contains(listener)) selectedListeners.add(listener);
    }

    public void removeOnTabSelectedListener(OnTabSelectedListener listener) {
        selectedListeners.remove(listener);
    }

    void selectTab(Tab tab) {
        // A copy, so a listener may add or remove listeners while being told.
        List<OnTabSelectedListener> listeners = new ArrayList<>(selectedListeners);
        Tab previous = selectedTab;
        // Selecting the tab that is already selected only reports a reselect; the views keep their
        // state.
        if (previous == tab) {
            for (OnTabSelectedListener listener : listeners) listener.onTabReselected(tab);
            return;
        }
        selectedTab = tab;
        // Listeners hear the unselect of the old tab before the select of the new one, and
        // selectedTab already holds the new tab when they are told.
        if (previous != null) {
            previous.view.setSelected(false);
            for (OnTabSelectedListener listener : listeners) listener.onTabUnselected(previous);
        }
        tab.view.setSelected(true);
        for (OnTabSelectedListener listener : listeners) listener.onTabSelected(tab);
    }

    /**
     * Replaces the tabs with one per page of the pager's adapter and keeps the selected tab and
     * the current page in step both ways.
     */
    public void setupWithViewPager(ViewPager pager) {
        // Detaches from the previous pager first, so that pager stops driving this layout and this
        // layout stops moving it.
        if (viewPager != null) {
            viewPager.removeOnPageChangeListener(pageListener);
            removeOnTabSelectedListener(pagerTabListener);
        }
        viewPager = pager;
        removeAllTabs();
        // A null pager leaves the layout with no tabs and no links.
        if (pager == null) return;
        PagerAdapter adapter = pager.getAdapter();
        if (adapter != null) {
            for (int i = 0; i < adapter.getCount(); i++) addTab(adapter.getPageTitle(i), null);
        }
        // addTab has already selected tab 0; this step moves the selection to the pager's current
        // page without callbacks. For a three-page pager showing page 2, tab 0 is deselected and
        // tab 2 selected, and no listener hears of it.
        Tab current = getTabAt(pager.getCurrentItem());
        if (current != null && current != selectedTab) {
            if (selectedTab != null) selectedTab.view.setSelected(false);
            selectedTab = current;
            current.view.setSelected(true);
        }
        pageListener = new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                Tab tab = getTabAt(position);
                // Tapping tab 1 runs selectTab, whose pager listener calls setCurrentItem(1). The
                // pager then reports page 1, which is already selectedTab, so the exchange stops
                // there.
                if (tab != null && tab != selectedTab) tab.select();
            }
        };
        pager.addOnPageChangeListener(pageListener);
        pagerTabListener = new OnTabSelectedListener() {
            @Override
            public void onTabSelected(Tab tab) {
                // The position check skips setCurrentItem when the pager is already on that page,
                // for example when the pager itself started the selection.
                if (viewPager != null && viewPager.getCurrentItem() != tab.position) viewPager.setCurrentItem(tab.position);
            }

            @Override
            public void onTabUnselected(Tab tab) {
            }

            @Override
            public void onTabReselected(Tab tab) {
            }
        };
        addOnTabSelectedListener(pagerTabListener);
    }
}
