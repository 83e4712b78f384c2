/*
 * A coroutine body that puts a loaded thumbnail bitmap into a holder's thumbnail view. invoke
 * builds a fresh instance through create, which stores the emitted value in result, and then runs
 * invokeSuspend at once. That method reads result as a ThumbnailResult.Success, so it must only
 * receive success values.
 */
package app.editor.media.adapter;

import app.editor.media.MediaItemViewHolder;
import app.ext.AppExtensionsKt;
import app.util.ThumbnailResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.media.adapter.LocalMediaAdapter$onBindViewHolder$2$2", f = "LocalMediaAdapter.kt", l = {}, m = "invokeSuspend")
public final class LocalMediaBitmapSetter extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {

    // The value handed to create. It stays null on an instance made by the constructor alone, so
    // only instances built by create should be run.
    public Object result;
    public final LocalMediaAdapter2 adapter;
    public final int position;
    public final MediaItemViewHolder holder;

    public LocalMediaBitmapSetter(Continuation completion, LocalMediaAdapter2 adapter, int position, MediaItemViewHolder holder) {
        super(2, completion);
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        LocalMediaBitmapSetter setter = new LocalMediaBitmapSetter(continuation, adapter, position, holder);
        setter.result = obj;
        return (Continuation<Unit>) (Continuation) setter;
    }

    @Override
    public final Object invoke(Object value, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // invokeSuspend receives Unit here, so throwOnFailure passes; the real input travels in
        // the new instance's result field.
        return ((LocalMediaBitmapSetter) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        // Cast without a type check: a ThumbnailResult.Failure here would throw
        // ClassCastException.
        this.holder.thumbnailView.setImageBitmap(((ThumbnailResult.Success) this.result).thumbnail);
        return Unit.INSTANCE;
    }
}
