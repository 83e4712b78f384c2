package app.pager;

import androidx.viewpager.widget.ViewPager;

import app.ext.AppExtensionsKt;
import w0.u.d;
import w0.u.k.a.e_2;
import w0.u.k.a.i;
import w0.w.b.p;
import w0.w.c.k;

@e_2(c = "com.talvelia.util.pager.ViewPagerExtKt$eventsOfAutoSwipe$4", f = "ViewPagerExt.kt", l = {}, m = "invokeSuspend")
public final class AutoSwipeAction extends i implements p {
  public final ViewPager pager;

  // Builds a fresh instance for each event and runs it at once. The event value itself is ignored.
  public Object invoke(final Object o, final Object obj) {
    d completion = (d) obj;
    k.e(completion, "completion");
    AutoSwipeAction action = new AutoSwipeAction(pager, completion);
    w0.p unit = w0.p.a;
    action.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object obj) {
    AppExtensionsKt.throwOnFailure(obj);
    ViewPager viewPager = pager;
    k.e(viewPager, "$this$scrollToNextPage");
    // ViewPager clamps the index to the adapter count, so on the last page this stays put.
    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    return w0.p.a;
  }

  public AutoSwipeAction(ViewPager pager, d completion) {
    super(2, completion);
    this.pager = pager;
  }

  public final d create(Object value, d completion) {
    k.e(completion, "completion");
    AutoSwipeAction action = new AutoSwipeAction(pager, completion);
    return (d)action;
  }
}
