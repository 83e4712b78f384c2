/*
 * Coroutine body run for each Payload emitted for one channel: when the payload is flagged as
 * placeholders, it posts a Hidden event for that channel onto the view model's event channel.
 * create copies the captured view model and channel into a fresh instance and stores the emitted
 * value in payload, which invokeSuspend then reads.
 */
package app.home;

import app.ext.AppExtensionsKt;
import app.flow.Payload;
import com.renbetix.server.sync.model.media.Channel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.home.HomeFeedViewModel$asSharedList$1$1", f = "HomeFeedViewModel.kt", l = {}, m = "invokeSuspend")
public final class ChannelSyncJob extends SuspendLambda implements Function2<Object, Object, Object> {
    // Set only by create; invokeSuspend casts it to Payload, so it must be filled before the body
    // runs.
    public Object payload;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> completion) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(completion, "completion");
        ChannelSyncJob job = new ChannelSyncJob(completion, this.viewModel, this.channel);
        job.payload = obj;
        return (Continuation<Unit>) (Continuation) job;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ChannelSyncJob) (Continuation) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        Payload p = (Payload) this.payload;
        // A payload without placeholders produces no event, and the job just completes.
        if (p.placeholders) {
            this.viewModel.eventChannel.offer(new HomeFeedViewModel.ChannelEvent.Hidden(this.channel));
        }
        return Unit.INSTANCE;
    }

    public final HomeFeedViewModel viewModel;
    public final Channel channel;

    public ChannelSyncJob(Continuation continuation, HomeFeedViewModel viewModel, Channel channel) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.channel = channel;
    }
}
