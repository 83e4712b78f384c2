/*
 * Turns scroll events into changes on the view model's shared VolumeFadeLiveData. A
 * ScrollStateChange restores full volume 1.0, a ScrollFraction sets the volume to its fraction,
 * and a ScrollOffset sets the pitch from its offset. Any other event leaves the controller
 * untouched.
 */
package app.home;

import app.ext.AppExtensionsKt;
import app.state.ScrollEvent;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.home.HomeFeedViewModel$process$2", f = "HomeFeedViewModel.kt", l = {}, m = "invokeSuspend")
public final class FeedVolumeHandler extends SuspendLambda implements Function2<ScrollEvent, Continuation<? super Unit>, Object> {
    public final HomeFeedViewModel viewModel;

    // Event for this invocation, copied in by create.
    public Object event;

    public FeedVolumeHandler(HomeFeedViewModel model, Continuation completion) {
        super(2, completion);
        viewModel = model;
    }

    @Override public final Continuation<Unit> create(Object eventObj, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        FeedVolumeHandler handler = new FeedVolumeHandler(viewModel, completion);
        handler.event = eventObj;
        return (Continuation<Unit>) (Continuation) handler;
    }

    // Runs the body on a fresh instance made by create, then returns Unit itself.
    @Override public final Object invoke(ScrollEvent scrollEvent, Continuation<? super Unit> completion) {
        ((FeedVolumeHandler) (Continuation) create(scrollEvent, completion)).invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        ScrollEvent event = (ScrollEvent) this.event;
        HomeFeedViewModel model = viewModel;
        VolumeFadeLiveData volume = model.volumeController;
        if (event instanceof ScrollEvent.ScrollStateChange) {
            volume.setVolume(1.0f);
        } else if (event instanceof ScrollEvent.ScrollFraction) {
            volume.setVolume(((ScrollEvent.ScrollFraction) event).fraction);
        } else if (event instanceof ScrollEvent.ScrollOffset) {
            volume.setPitch(((ScrollEvent.ScrollOffset) event).offset);
        }
        return Unit.INSTANCE;
    }
}
