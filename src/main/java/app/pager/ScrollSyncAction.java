/*
 * Coroutine block that mirrors a scroll event onto fromPager. invoke and create copy the
 * constructor values into a new instance and store the event in item; invoke then runs the body at
 * once. The body moves the pager to the page given by the event's scrollX if needed. It then sets
 * the pixel scroll from the event's scrollY, rescaled by the pagers' width ratio and shifted by
 * whole page widths relative to position.
 */
package app.pager;

import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import app.ext.AppExtensionsKt;
import app.flowbinding.ProgressEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.util.pager.ViewPagerExtKt$scrollWith$1", f = "ViewPagerExt.kt", l = {}, m = "invokeSuspend")
public final class ScrollSyncAction extends SuspendLambda implements Function2<Object, Object, Object> {
  public Object item;
  public final ViewPager fromPager;
  public final ViewPager toPager;
  public final int position;

  public Object invoke(final Object value, final Object obj) {
    Continuation completion = (Continuation) obj;
    Intrinsics.checkNotNullParameter(completion, "completion");
    ScrollSyncAction action = new ScrollSyncAction(fromPager, toPager, position, completion);
    action.item = value;
    kotlin.Unit unit = kotlin.Unit.INSTANCE;
    action.invokeSuspend(unit);
    return unit;
  }

  public final Object invokeSuspend(Object result) {
    AppExtensionsKt.throwOnFailure(result);
    ProgressEvent.Scroll progress = (ProgressEvent.Scroll) this.item;
    // Jumps without animation so the page matches the event before the pixel offset is applied.
    if (fromPager.getCurrentItem() != progress.scrollX) {
      fromPager.setCurrentItem(progress.scrollX, false);
    }
    ViewGroup target = fromPager;
    int scroll1 = progress.scrollY;
    // Scale the other pager's offset to this pager's width
    int scroll = AppExtensionsKt.roundFloatToInt(this.fromPager.getWidth() * scroll1 * 1.0F / (float) this.toPager.getWidth());
    // Example: widths of 1080 and 720, scrollY 300, scrollX 5 and position 3 give scroll =
    // round(1080*300/720) = 450 and delta 2, so scrollX is set to 450 + 2*1080 = 2610.
    int delta = progress.scrollX - position;
    target.setScrollX(scroll + delta * this.fromPager.getWidth());
    return kotlin.Unit.INSTANCE;
  }

  public ScrollSyncAction(ViewPager page1, ViewPager page2, int count, Continuation completion) {
    super(2, completion);
    this.fromPager = page1;
    this.toPager = page2;
    this.position = count;
  }

  public final Continuation create(Object value, Continuation completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    ScrollSyncAction result = new ScrollSyncAction(fromPager, toPager, position, completion);
    result.item = value;
    return (Continuation)result;
  }
}
