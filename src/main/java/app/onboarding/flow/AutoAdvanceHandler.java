/*
 * Moves the onboarding pager forward by one page, with smooth scrolling, each time this coroutine
 * block runs. Calling it makes a fresh copy through create that carries the same activity and
 * pager, and then runs that copy's body once. Its first argument is ignored. The body rethrows any
 * failure result passed in before it touches the pager.
 */
package app.onboarding.flow;

import androidx.viewpager.widget.ViewPager;

import app.ext.AppExtensionsKt;

import com.talvelia.promo.onboarding.OnboardingActivity;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.onboarding.OnboardingActivity$init$6", f = "OnboardingActivity.kt", l = {}, m = "invokeSuspend")
public final class AutoAdvanceHandler extends SuspendLambda implements Function2<Object, Object, Object> {
    public final OnboardingActivity activity;
    public final ViewPager pager;

    // Entry point when the block is used as a two-argument function. The second argument must be a
    // Continuation, and the result is always Unit.
    public final Object invoke(Object obj, Object obj2) {
        AutoAdvanceHandler autoAdvanceHandler = (AutoAdvanceHandler) (Object) create(obj, (Continuation<?>) (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        autoAdvanceHandler.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        return (Continuation<Unit>) (Continuation) new AutoAdvanceHandler(this.activity, this.pager, completion);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        ViewPager viewPager = this.pager;
        OnboardingActivity.Companion companion = OnboardingActivity.Companion;
        // The index is only ever incremented by one, so page 3 goes to page 4. The true flag asks
        // the pager to animate the change.
        viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
        return Unit.INSTANCE;
    }

    public AutoAdvanceHandler(OnboardingActivity onboardingActivity, ViewPager viewPager, Continuation completion) {
        super(2, completion);
        this.activity = onboardingActivity;
        this.pager = viewPager;
    }
}
