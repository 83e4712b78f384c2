/*
 * Coroutine block that turns each pager progress event into changes on the onboarding screen.
 * Calling it makes a fresh copy through create, stores the event in pendingState and runs the body
 * once. A Complete event checks the radio button for that page, wrapping the page number over the
 * radio id array. A Scroll event shifts the background shapes image sideways so it follows the
 * pager, wrapped over the page layout count.
 */
package app.onboarding.flow;

import android.widget.ImageView;
import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import app.ext.AppExtensionsKt;
import app.flowbinding.ProgressEvent;

import com.talvelia.promo.onboarding.OnboardingActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.onboarding.OnboardingActivity$init$3", f = "OnboardingActivity.kt", l = {}, m = "invokeSuspend")
public final class PagerStateHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    // Event captured by create for the body to read. It is set only on the copy that runs, not on
    // the instance used to make copies.
    public Object pendingState;
    public final OnboardingActivity activity;
    public final ViewPager pager;

    public final Object invoke(Object obj, Object obj2) {
        PagerStateHandler pagerStateHandler = (PagerStateHandler) (Object) create(obj, (Continuation<?>) (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        pagerStateHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        PagerStateHandler pagerStateHandler = new PagerStateHandler(this.activity, this.pager, completion);
        pagerStateHandler.pendingState = obj;
        return (Continuation<Unit>) (Continuation) pagerStateHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        // Events that are neither Complete nor Scroll, including null, fall through with no
        // effect, because instanceof is false for them.
        ProgressEvent progressEvent = (ProgressEvent) this.pendingState;
        if (progressEvent instanceof ProgressEvent.Complete) {
            RadioGroup radioGroup = (RadioGroup) this.activity.getCachedView(com.renbetix.mobile.R.id.radioGroup);
            Integer[] radioButtonIds = this.activity.radioButtonIds;
            // Example: with 4 radio ids and a value of 6, radioButtonIds[2] is checked.
            radioGroup.check(radioButtonIds[((ProgressEvent.Complete) progressEvent).value % radioButtonIds.length].intValue());
        } else if (progressEvent instanceof ProgressEvent.Scroll) {
            ImageView imageView = (ImageView) this.activity.getCachedView(com.renbetix.mobile.R.id.imgShapes);
            Intrinsics.checkNotNullExpressionValue(imageView, "imgShapes");
            ViewPager viewPager = this.pager;
            ProgressEvent.Scroll scroll = (ProgressEvent.Scroll) progressEvent;
            Integer[] pageLayoutIds = this.activity.pageLayoutIds;
            // scroll.scrollX is wrapped by the layout count, multiplied by the pager width, added
            // to scroll.scrollY, and the result is doubled. Example: 3 layouts, width 1000,
            // scrollX 4, scrollY 250 gives (1*1000+250)*2 = 2500.
            imageView.setScrollX(((scroll.scrollX % pageLayoutIds.length) * viewPager.getWidth() + scroll.scrollY) * 2);
        }
        return Unit.INSTANCE;
    }

    public PagerStateHandler(OnboardingActivity onboardingActivity, ViewPager viewPager, Continuation completion) {
        super(2, completion);
        this.activity = onboardingActivity;
        this.pager = viewPager;
    }
}
