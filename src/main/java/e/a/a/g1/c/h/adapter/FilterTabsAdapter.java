/*
 * Drives a tabbed pager of filter pages from a string-array resource. Titles and the page count
 * both come from that array, and each page is a new FilterFragment that carries its position as an
 * argument.
 */
package e.a.a.g1.c.h.adapter;

import android.content.res.Resources;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.renbetix.mobile.R;

import app.music.filters.FilterFragment;

import androidx.fragment.app.FragmentPagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class FilterTabsAdapter extends FragmentPagerAdapter {
    public final Resources resources;

    public FilterTabsAdapter(FragmentManager fm, Resources resources) {
        super(fm);
        Intrinsics.checkNotNullParameter(fm, "fm");
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resources = resources;
    }

    @Override
    public CharSequence getPageTitle(int i) {
        // An index past the array's end throws ArrayIndexOutOfBoundsException; the pager only asks
        // for indexes below getCount.
        String title = this.resources.getStringArray(R.array.filters_tabs)[i];
        Intrinsics.checkNotNullExpressionValue(title, "resources.getStringArray…y.filters_tabs)[position]");
        return title;
    }

    @Override
    public int getCount() {
        // The array is read again on each call, so the tab count always equals the number of
        // titles.
        return this.resources.getStringArray(R.array.filters_tabs).length;
    }

    @Override // FragmentPagerAdapter
    public Fragment getItem(int i) {
        FilterFragment filterFragment = new FilterFragment();
        Bundle bundle = new Bundle();
        // Because the index is passed in the arguments Bundle, a fragment the FragmentManager
        // recreates still knows its tab.
        bundle.putInt("tab_index", i);
        filterFragment.setArguments(bundle);
        return filterFragment;
    }
}
