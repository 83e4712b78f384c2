package app.pager;

import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import w0.w.c.k;

public final class PageAdapter extends s0.c0.a.a {
  public final List<Integer> pages;

  public PageAdapter(final List<Integer> pages) {
    super();
    k.e(pages, "pages");
    this.pages = pages;
  }

  /**
   * Views are existing children of the container, looked up by id rather than created. The list
   * must be non-empty, or the modulo divides by zero.
   */
  public Object instantiateItem(final ViewGroup container, final int position) {
    k.e(container, "container");
    // Positions wrap around the page list, so the pager can scroll endlessly
    View view = container.findViewById(pages.get(position % pages.size()));
    view.bringToFront();
    return view;
  }

  public boolean isViewFromObject(final View view, final Object obj) {
    k.e(view, "view");
    k.e(obj, "obj");
    return k.a(view, obj);
  }

  public int getCount() {
    // An effectively unbounded count means scrolling never reaches an end. instantiateItem maps
    // each position back onto the page list.
    return Integer.MAX_VALUE;
  }

  public int getItemPosition(final Object obj) {
    k.e(obj, "obj");
    // Returns -1 when the view's id is not in the page list.
    return pages.indexOf(((View) obj).getId());
  }

  public void destroyItem(final ViewGroup container, final int position, final Object obj) {
    k.e(container, "container");
    k.e(obj, "obj");
  }

  public CharSequence getPageTitle(final int position) {
    return "";
  }
}
