/*
 * Suspend function that pauses playback on the ExoPlayer it holds. setPlayWhenReady(false) leaves
 * the player prepared and stops it from advancing. invoke pauses the held player directly. create
 * builds a new instance bound to the same player, and its invokeSuspend does the same. Repeated
 * emissions change nothing once the player is already paused.
 */
package app.publish;

import app.ext.AppExtensionsKt;
import com.google.android.exoplayer2.ExoPlayer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls setPlayWhenReady(false) on viewModel for every emitted value. The value itself is never read.
 */
@DebugMetadata(c = "com.talvelia.promo.publish.PublishActivity$init$8", f = "PublishActivity.kt", l = {}, m = "invokeSuspend")
public final class PublishFinishCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // This player is shared with every instance created from this one.
    public final ExoPlayer viewModel;

    @Override
    public final Object invoke(Object uiEvent, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        PublishFinishCollector collector = new PublishFinishCollector(this.viewModel, completion);
        Unit unit = Unit.INSTANCE;
        AppExtensionsKt.throwOnFailure(unit);
        this.viewModel.setPlayWhenReady(false);
        return unit;
    }

    public PublishFinishCollector(ExoPlayer viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The emitted value is dropped; only the player is carried over.
        return (Continuation<Unit>) (Continuation) new PublishFinishCollector(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        this.viewModel.setPlayWhenReady(false);
        return Unit.INSTANCE;
    }
}
