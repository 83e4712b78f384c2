/*
 * A suspending action bound to a view holder, a MusicListItem and a listener; running it calls the
 * item's onUse callback. create makes a copy holding the same captured values for a new
 * continuation. invoke and invokeSuspend both end by calling onUse once and returning Unit.
 */
package app.editor.music;

import app.music.editor.model.MusicListItem;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.music.MusicItemViewHolder$bind$1$1", f = "MusicItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class SelectActionInvoker extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {
    public final MusicItemViewHolder this$0;
    public final MusicListItem $item;
    public final Function1 $listener;

    public SelectActionInvoker(Continuation continuation, MusicItemViewHolder musicItemViewHolder, MusicListItem musicListItem, Function1 listener) {
        super(2, continuation);
        this.this$0 = musicItemViewHolder;
        this.$item = musicListItem;
        this.$listener = listener;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // The completion continuation must be non-null; a null one throws before any copy is made.
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new SelectActionInvoker(continuation, this.this$0, this.$item, this.$listener);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The copy carries the same $item as this instance, so calling onUse through it fires the
        // same callback that invokeSuspend would.
        SelectActionInvoker selectActionInvoker = new SelectActionInvoker(continuation, this.this$0, this.$item, this.$listener);
        // Unit is never a failure result, so this check always passes.
        ResultKt.throwOnFailure(Unit.INSTANCE);
        selectActionInvoker.$item.onUse.invoke();
        return Unit.INSTANCE;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // onUse is called with no arguments, and whatever it returns is discarded.
        this.$item.onUse.invoke();
        return Unit.INSTANCE;
    }
}
