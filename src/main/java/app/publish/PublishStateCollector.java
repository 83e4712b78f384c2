/*
 * Suspend function that pauses the ExoPlayer on a Reset event and restores it on a Dismiss event,
 * remembering the play-when-ready state in between. The caller's Ref.BooleanRef is passed into
 * every instance that invoke and create build, so all of them read and write one shared flag. That
 * sharing is what lets a later Dismiss see the value an earlier Reset stored. A Dismiss with no
 * earlier Reset applies whatever the ref already holds, which is false if it was never set.
 */
package app.publish;

import app.ext.AppExtensionsKt;
import app.flowbinding.UiEvent;
import com.google.android.exoplayer2.ExoPlayer;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

/**
 * Handles each UiEvent. Reset stores viewModel.getPlayWhenReady() in the shared flag and then calls setPlayWhenReady(false).
 * Dismiss passes the stored flag back to d. Any other event is ignored.
 */
@DebugMetadata(c = "com.talvelia.promo.publish.PublishActivity$init$4", f = "PublishActivity.kt", l = {}, m = "invokeSuspend")
public final class PublishStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // The event to handle; invoke or create stores it before invokeSuspend runs.
    public Object value;
    public final ExoPlayer viewModel;
    // The caller owns this ref; it holds the play-when-ready state captured at the last Reset.
    public final Ref.BooleanRef flag;

    @Override
    public final Object invoke(Object uiEvent, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        PublishStateCollector collector = new PublishStateCollector(this.viewModel, this.flag, completion);
        collector.value = uiEvent;
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    public PublishStateCollector(ExoPlayer viewModel, Ref.BooleanRef flag, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
        this.flag = flag;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        PublishStateCollector collector = new PublishStateCollector(this.viewModel, this.flag, completion);
        collector.value = value;
        return (Continuation<Unit>) (Continuation) collector;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        // A non-null value that is not a UiEvent throws ClassCastException here.
        UiEvent uiEvent = (UiEvent) this.value;
        // The flag is read before setPlayWhenReady(false) is called, so it holds getPlayWhenReady() as it was when Reset
        // arrived.
        if (Intrinsics.areEqual(uiEvent, UiEvent.Reset.INSTANCE)) {
            this.flag.element = this.viewModel.getPlayWhenReady();
            this.viewModel.setPlayWhenReady(false);
        } else if (Intrinsics.areEqual(uiEvent, UiEvent.Dismiss.INSTANCE)) {
            // Example: if the player is playing when Reset arrives, true is stored and playback
            // pauses, and the next Dismiss resumes it. If it was paused at Reset, false is stored
            // and it stays paused. Two Resets in a row store false the second time, so the earlier
            // true is lost.
            this.viewModel.setPlayWhenReady(this.flag.element);
        }
        return Unit.INSTANCE;
    }
}
