/*
 * Wraps a no-argument callback as a suspending two-argument function so it can serve as the action
 * of Flow.onEach. Every emission runs the callback once, whatever its value. MediaItemViewHolder
 * uses it on the item view's click flow to call onSelect.
 */
package app.editor.media;

import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "com.talvelia.promo.editor.media.MediaItemViewHolder$bind$1", f = "MediaItemViewHolder.kt", l = {}, m = "invokeSuspend")
public final class MediaItemBindAction extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, kotlin.coroutines.Continuation<? super kotlin.Unit>, Object> {
	public final kotlin.jvm.functions.Function0<kotlin.Unit> onSelect;

	public MediaItemBindAction(kotlin.jvm.functions.Function0<kotlin.Unit> aVar, kotlin.coroutines.Continuation completion) {
		super(2, completion);
		this.onSelect = aVar;
	}

	@Override
	public final kotlin.coroutines.Continuation<kotlin.Unit> create(Object obj, kotlin.coroutines.Continuation<?> dVar) {
		Intrinsics.checkNotNullParameter(dVar, "completion");
		// Each run gets a fresh instance tied to the caller's continuation and carrying the same
		// callback.
		return (kotlin.coroutines.Continuation<kotlin.Unit>) (kotlin.coroutines.Continuation) new MediaItemBindAction(this.onSelect, dVar);
	}

	@Override // kotlin.jvm.functions.Function2
	public final Object invoke(Object obj, kotlin.coroutines.Continuation<? super kotlin.Unit> dVar) {
		// The emitted value is ignored, and nothing suspends, so the body runs to the end at once.
		return ((MediaItemBindAction) (Object) create(obj, dVar)).invokeSuspend(kotlin.Unit.INSTANCE);
	}

	@Override
	public final Object invokeSuspend(Object obj) {
		// The argument is the resume value; throwOnFailure is applied to it before the callback
		// runs.
		AppExtensionsKt.throwOnFailure(obj);
		this.onSelect.invoke();
		return kotlin.Unit.INSTANCE;
	}
}
