package app.publish;

import app.ext.AppExtensionsKt;
import e.e.a.c.b0;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

/**
 * Calls d(false) on viewModel for every emitted value. The value itself is never read.
 */
@DebugMetadata(c = "com.talvelia.promo.publish.PublishActivity$init$8", f = "PublishActivity.kt", l = {}, m = "invokeSuspend")
public final class PublishFinishCollector extends SuspendLambda implements Function2 {
    public final b0 viewModel;

    @Override
    public final Object invoke(Object uiEvent, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.e(completion, "completion");
        PublishFinishCollector collector = new PublishFinishCollector(this.viewModel, completion);
        Unit unit = Unit.INSTANCE;
        AppExtensionsKt.throwOnFailure(unit);
        this.viewModel.d(false);
        return unit;
    }

    public PublishFinishCollector(b0 viewModel, Continuation completion) {
        super(2, completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.e(completion, "completion");
        return (Continuation<Unit>) (Continuation) new PublishFinishCollector(this.viewModel, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        this.viewModel.d(false);
        return Unit.INSTANCE;
    }
}
