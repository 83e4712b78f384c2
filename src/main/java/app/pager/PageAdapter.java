/*
 * Endless ViewPager adapter whose pages are views that already sit inside the container; they are
 * looked up by the ids in the list rather than created or removed. It reports Integer.MAX_VALUE
 * pages and maps each position onto the list with a modulo, so the same few views are reused as
 * the pager scrolls.
 */
package app.pager;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PageAdapter extends androidx.viewpager.widget.PagerAdapter {
  public final List<Integer> pages;

  public PageAdapter(final List<Integer> pages) {
    super();
    Intrinsics.checkNotNullParameter(pages, "pages");
    this.pages = pages;
  }

  public Object instantiateItem(final ViewGroup container, final int position) {
    Intrinsics.checkNotNullParameter(container, "container");
    // Positions wrap around the page list, so the pager can scroll endlessly
    View view = container.findViewById(pages.get(position % pages.size()));
    // Raises the reused view above its siblings, so the page being shown is drawn on top.
    view.bringToFront();
    return view;
  }

  public boolean isViewFromObject(final View view, final Object obj) {
    Intrinsics.checkNotNullParameter(view, "view");
    Intrinsics.checkNotNullParameter(obj, "obj");
    return Intrinsics.areEqual(view, obj);
  }

  public int getCount() {
    return Integer.MAX_VALUE;
  }

  public int getItemPosition(final Object obj) {
    Intrinsics.checkNotNullParameter(obj, "obj");
    // Returns the view's index in the id list, or -1 when its id is absent.
    return pages.indexOf(((View) obj).getId());
  }

  /**
   * Views stay in the container, since instantiateItem finds them rather than adding them.
   */
  public void destroyItem(final ViewGroup container, final int position, final Object obj) {
    Intrinsics.checkNotNullParameter(container, "container");
    Intrinsics.checkNotNullParameter(obj, "obj");
  }

  public CharSequence getPageTitle(final int position) {
    return "";
  }
}
