/*
 * A suspending callback bound to one MusicItemViewHolder that takes a Boolean and hides that
 * holder's placeholder whatever the Boolean's value. Each invoke builds a fresh instance through
 * create and runs invokeSuspend on it straight away, so no state carries over between calls.
 */
package app.editor.music;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.editor.music.MusicItemViewHolder$bind$3", f = "MusicItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class BindSelectionCollector extends SuspendLambda implements Function2<Boolean, Continuation<? super Unit>, Object> {
    public final MusicItemViewHolder this$0;

    public BindSelectionCollector(MusicItemViewHolder musicItemViewHolder, Continuation continuation) {
        super(2, continuation);
        this.this$0 = musicItemViewHolder;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        BindSelectionCollector bindSelectionCollector = new BindSelectionCollector(this.this$0, continuation);
        return (Continuation<Unit>) (Continuation) bindSelectionCollector;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Boolean bool, Continuation<? super Unit> continuation) {
        // The Boolean is handed to create but never stored, so it cannot reach invokeSuspend, and
        // every emission has the same effect.
        return ((BindSelectionCollector) (Object) create(bool, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        // throwOnFailure rethrows when the resume result is a failure; otherwise the placeholder
        // is hidden.
        ResultKt.throwOnFailure(obj);
        this.this$0.setPlaceholderVisible(false);
        return Unit.INSTANCE;
    }
}
