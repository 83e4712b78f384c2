package app.pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.ext.AppExtensionsKt;
import app.flowbinding.ProgressEvent;

import w0.u.d;
import w0.u.k.a.e_2;
import w0.u.k.a.i;
import w0.w.b.p;
import w0.w.c.k;

@e_2(c = "com.talvelia.util.pager.ViewPagerExtKt$scrollWith$1", f = "ViewPagerExt.kt", l = {}, m = "invokeSuspend")
public final class ScrollSyncAction extends i implements p {
  public Object item;
  public final ViewPager fromPager;
  public final ViewPager toPager;
  public final int position;

  public Object invoke(final Object value, final Object obj) {
    d completion = (d) obj;
    k.e(completion, "completion");
    ScrollSyncAction action = new ScrollSyncAction(fromPager, toPager, position, completion);
    action.item = value;
    w0.p unit = w0.p.a;
    action.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object result) {
    AppExtensionsKt.throwOnFailure(result);
    ProgressEvent.Scroll progress = (ProgressEvent.Scroll) this.item;
    // scrollX carries a page index and scrollY a pixel offset measured on toPager. Jump without
    // animation only when the page differs, so repeated events keep the scroll.
    if (fromPager.getCurrentItem() != progress.scrollX) {
      fromPager.setCurrentItem(progress.scrollX, false);
    }
    ViewGroup target = fromPager;
    int scroll1 = progress.scrollY;
    // Scale the other pager's offset to this pager's width
    int scroll = AppExtensionsKt.roundFloatToInt(this.fromPager.getWidth() * scroll1 * 1.0F / (float) this.toPager.getWidth());
    // Add whole pages for the distance from position. For example, scrollX 3, position 1 and width
    // 1080 add 2160 to the scaled offset. The scaling itself: width 1080 over 540 with scrollY 270
    // gives 540.
    int delta = progress.scrollX - position;
    target.setScrollX(scroll + delta * this.fromPager.getWidth());
    return w0.p.a;
  }

  public ScrollSyncAction(ViewPager page1, ViewPager page2, int count, d completion) {
    super(2, completion);
    this.fromPager = page1;
    this.toPager = page2;
    this.position = count;
  }

  public final d create(Object value, d completion) {
    k.e(completion, "completion");
    ScrollSyncAction result = new ScrollSyncAction(fromPager, toPager, position, completion);
    result.item = value;
    return (d)result;
  }
}
