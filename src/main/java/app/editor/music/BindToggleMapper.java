/*
 * A three-argument suspending combiner that takes two Booleans and yields the second one boxed,
 * ignoring the first. invoke stores that second value in Z$1 on a fresh instance and runs
 * invokeSuspend at once, so the call completes without suspending.
 */
package app.editor.music;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "com.talvelia.promo.editor.music.MusicItemViewHolder$bind$4", f = "MusicItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class BindToggleMapper extends SuspendLambda implements Function3<Boolean, Boolean, Continuation<? super Boolean>, Object> {
    public boolean Z$1;

    public BindToggleMapper(Continuation continuation) {
        super(3, continuation);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Boolean bool, Boolean bool2, Continuation<? super Boolean> continuation) {
        BindToggleMapper bindToggleMapper = new BindToggleMapper(continuation);
        // The first value is only unboxed; the result is the second one.
        bool.booleanValue();
        bindToggleMapper.Z$1 = bool2.booleanValue();
        return bindToggleMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Returns the stored second value boxed; for inputs (true, false) the result is false. A
        // null second argument would already have thrown on unboxing in invoke.
        return Boxing.boxBoolean(this.Z$1);
    }
}
