/*
 * Runs each time a Subscribed media state is emitted: it stores the subscriptions in the floating
 * action button's tag, makes the button visible, and reports a premium-button-viewed analytics
 * event. create builds a fresh instance holding the same fragment and button and puts the emitted
 * value in subscribed, which invokeSuspend then reads. Because the body runs on every emission,
 * the event is dispatched once per emission, not once per screen.
 */
package app.home;

import android.view.View;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import app.analytics.homefeed.PremiumButtonViewedEvent;
import app.editor.media.MediaState;
import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.home.HomeFragment$init$6", f = "HomeFragment.kt", l = {}, m = "invokeSuspend")
public final class FabVisibilityCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    // Filled by create with the emitted value; it is cast to MediaState.Subscribed without a
    // check, so the flow driving this coroutine must emit only that type.
    public Object subscribed;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        FabVisibilityCoroutine coroutine = new FabVisibilityCoroutine(this.fragment, this.button, completion);
        coroutine.subscribed = obj;
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((FabVisibilityCoroutine) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        MediaState.Subscribed it = (MediaState.Subscribed) this.subscribed;
        // The tag is overwritten on each emission, so it always holds the latest subscriptions.
        button.setTag(it.subscriptions);
        button.setVisibility(View.VISIBLE);
        PromoReporter reporter = (PromoReporter) fragment.getAnalyticsService().getValue();
        PremiumButtonViewedEvent event = PremiumButtonViewedEvent.INSTANCE;
        reporter.dispatchBundle(AppExtensionsKt.buildFromConfig(event));
        return Unit.INSTANCE;
    }

    public final HomeFragment fragment;
    public final FloatingActionButton button;

    public FabVisibilityCoroutine(HomeFragment homeFragment, FloatingActionButton floatingActionButton, Continuation continuation) {
        super(2, continuation);
        this.fragment = homeFragment;
        this.button = floatingActionButton;
    }
}
