/*
 * Pager adapter that cycles through a fixed set of views already inside the container, found by
 * their ids. It reports Integer.MAX_VALUE pages and maps each position onto the id array with a
 * modulo, so paging wraps around. Views are only looked up and raised, never created or removed.
 */
package app.onboarding.flow;

import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class IconPagerAdapter extends PagerAdapter {
    public final Integer[] pages;

    public IconPagerAdapter(Integer[] numArr) {
        Intrinsics.checkNotNullParameter(numArr, "pages");
        this.pages = numArr;
    }

    @Override
    public void destroyItem(ViewGroup viewGroup, int i, Object obj) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        Intrinsics.checkNotNullParameter(obj, "obj");
    }

    @Override
    public int getCount() {
        return Integer.MAX_VALUE;
    }

    @Override
    public Object instantiateItem(ViewGroup viewGroup, int i) {
        Intrinsics.checkNotNullParameter(viewGroup, "container");
        // Example: with 3 ids, position 7 uses pages[1].
        View findViewById = viewGroup.findViewById(this.pages[i % this.pages.length].intValue());
        findViewById.bringToFront();
        Intrinsics.checkNotNullExpressionValue(findViewById, "container.findViewById<V\u2026 bringToFront()\n        }");
        return findViewById;
    }

    @Override
    public boolean isViewFromObject(View view, Object obj) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(obj, "obj");
        return Intrinsics.areEqual(view, obj);
    }
}
