/*
 * Suspend function that sends one analytics event each time it receives a value. It calls
 * AppExtensionsKt.sendAnalytics$default with the activity and EditNameAction.INSTANCE, so every
 * emission records the edit-name click event. The incoming value is never read. invoke sends
 * directly. create and invokeSuspend do the same thing through a new instance bound to the same
 * activity.
 */
package app.publish;

import app.ext.AppExtensionsKt;
import com.talvelia.promo.publish.PublishActivity;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.publish.PublishActivity$init$9", f = "PublishActivity.kt", l = {}, m = "invokeSuspend")
public final class PublishErrorCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    // This activity is passed on to every instance that invoke and create build.
    public final PublishActivity activity;

    @Override
    public final Object invoke(Object uiEvent, Object continuation) {
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "completion");
        PublishErrorCollector collector = new PublishErrorCollector(this.activity, completion);
        Unit unit = Unit.INSTANCE;
        AppExtensionsKt.throwOnFailure(unit);
        // The trailing 1 is the default-argument mask, so the null slot takes its declared
        // default.
        AppExtensionsKt.sendAnalytics$default(collector.activity, null, EditNameAction.INSTANCE, 1, null);
        return unit;
    }

    public PublishErrorCollector(PublishActivity activity, Continuation completion) {
        super(2, completion);
        this.activity = activity;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        Intrinsics.checkNotNullParameter(completion, "completion");
        // The value argument is dropped because the event never depends on it.
        return (Continuation<Unit>) (Continuation) new PublishErrorCollector(this.activity, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        AppExtensionsKt.sendAnalytics$default(this.activity, null, EditNameAction.INSTANCE, 1, null);
        return Unit.INSTANCE;
    }
}
