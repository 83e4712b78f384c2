/*
 * Suspend function of three arguments that combines two Boolean inputs into one: the result is
 * true only when both the maximized input and the ready input are true. Each call to invoke builds
 * a fresh instance, stores the two values in its fields and runs invokeSuspend at once, so nothing
 * carries over from one call to the next.
 */
package app.publish;

import app.ext.AppExtensionsKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

/* compiled from: PublishActivity.kt */
@DebugMetadata(c = "com.talvelia.promo.publish.PublishActivity$initMaximize$3", f = "PublishActivity.kt", l = {}, m = "invokeSuspend")
public final class MaximizeCombiner extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean isMaximized;
    public boolean isReady;

    @Override
    public final Object invoke(Object maximized, Object ready, Object continuation) {
        // Unboxing the casts throws if either argument is null.
        boolean maximizedValue = (Boolean) maximized;
        boolean readyValue = (Boolean) ready;
        Continuation completion = (Continuation) continuation;
        Intrinsics.checkNotNullParameter(completion, "continuation");
        MaximizeCombiner combiner = new MaximizeCombiner(completion);
        combiner.isMaximized = maximizedValue;
        combiner.isReady = readyValue;
        return combiner.invokeSuspend(Unit.INSTANCE);
    }

    public MaximizeCombiner(Continuation completion) {
        super(3, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppExtensionsKt.throwOnFailure(result);
        boolean maximized = this.isMaximized;
        boolean ready = this.isReady;
        // For example, maximized true with ready false yields false; the result turns true only
        // once ready is also true.
        return Boolean.valueOf(ready && maximized);
    }
}
