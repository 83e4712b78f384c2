/*
 * Coroutine block that moves a ViewPager one page forward with a smooth scroll each time it runs,
 * as the step of an automatic swipe. invoke builds a fresh instance for the given continuation and
 * runs its body at once, while create builds one without running it. The first argument is ignored
 * in both.
 */
package app.pager;

import androidx.viewpager.widget.ViewPager;

import app.ext.AppExtensionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.util.pager.ViewPagerExtKt$eventsOfAutoSwipe$4", f = "ViewPagerExt.kt", l = {}, m = "invokeSuspend")
public final class AutoSwipeAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ViewPager pager;

  public Object invoke(final Object o, final Object obj) {
    Continuation completion = (Continuation) obj;
    Intrinsics.checkNotNullParameter(completion, "completion");
    AutoSwipeAction action = new AutoSwipeAction(pager, completion);
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object obj) {
    // Rethrows if the resumed result is a failure, before any page change.
    AppExtensionsKt.throwOnFailure(obj);
    ViewPager viewPager = pager;
    Intrinsics.checkNotNullParameter(viewPager, "$this$scrollToNextPage");
    // No bound is checked here; ViewPager clamps the index to its adapter's range.
    viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
    return kotlin.Unit.INSTANCE;
  }

  public AutoSwipeAction(ViewPager pager, Continuation completion) {
    super(2, completion);
    this.pager = pager;
  }

  public final Continuation create(Object value, Continuation completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    AutoSwipeAction action = new AutoSwipeAction(pager, completion);
    return (Continuation)action;
  }
}
