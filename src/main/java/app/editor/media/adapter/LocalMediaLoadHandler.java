/*
 * A coroutine body run for each thumbnail load outcome that reports load failures. As in the other
 * suspend lambdas here, invoke calls create to copy the emitted value into result and then runs
 * invokeSuspend with Unit. A ThumbnailResult.Failure whose error is not a network exception goes
 * to reportException. Network failures and every other result are ignored, and the method always
 * returns Unit.
 */
package app.editor.media.adapter;

import app.config2.NetworkUtilsKt;
import app.editor.media.MediaItemViewHolder;
import app.ext.AppExtensionsKt;
import app.util.ThumbnailResult;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

@DebugMetadata(c = "com.talvelia.promo.editor.media.adapter.LocalMediaAdapter$onBindViewHolder$2$1", f = "LocalMediaAdapter.kt", l = {}, m = "invokeSuspend")
public final class LocalMediaLoadHandler extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {

    // The emitted ThumbnailResult, set only by create.
    public Object result;
    public final LocalMediaAdapter2 adapter;
    public final int position;
    public final MediaItemViewHolder holder;

    public LocalMediaLoadHandler(Continuation completion, LocalMediaAdapter2 adapter, int position, MediaItemViewHolder holder) {
        super(2, completion);
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        LocalMediaLoadHandler handler = new LocalMediaLoadHandler(continuation, adapter, position, holder);
        handler.result = obj;
        return (Continuation<Unit>) (Continuation) handler;
    }

    @Override
    public final Object invoke(Object value, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return ((LocalMediaLoadHandler) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        ThumbnailResult thumbnailResult = (ThumbnailResult) this.result;
        LocalMediaAdapter2 localMediaAdapter = this.adapter;
        // Throws NullPointerException if the adapter reference is null, before any result is
        // examined.
        Objects.requireNonNull(localMediaAdapter);
        // Success results fall through with nothing to do.
        if (thumbnailResult instanceof ThumbnailResult.Failure) {
            Throwable error = ((ThumbnailResult.Failure) thumbnailResult).error;
            // Network failures are not reported
            if (!NetworkUtilsKt.isNetworkException(error)) {
                AppExtensionsKt.reportException(error);
            }
        }
        return Unit.INSTANCE;
    }
}
