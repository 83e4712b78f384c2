/*
 * Runs on each image load result for an uploaded cell and sets the holder's duration from the
 * MediaItem. As in the other suspend lambdas, invoke goes through create, which keeps only item,
 * adapter and holder and drops the emitted load result, then calls invokeSuspend with Unit. The
 * duration is taken when the item is a MediaSourceItem.VideoSourceItem and is null otherwise,
 * which clears any value left on a reused holder.
 */
package app.editor.media.adapter;

import app.editor.media.MediaItem;
import app.editor.media.MediaItemViewHolder;
import app.editor.media.MediaSourceItem;
import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.media.adapter.UploadedMediaAdapter$onBindViewHolder$1$1", f = "UploadedMediaAdapter.kt", l = {}, m = "invokeSuspend")
public final class UploadedMediaHolderUpdater extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {

    public final MediaItem item;
    public final UploadedMediaAdapter adapter;
    public final MediaItemViewHolder holder;

    public UploadedMediaHolderUpdater(MediaItem item, Continuation completion, UploadedMediaAdapter adapter, MediaItemViewHolder holder) {
        super(2, completion);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return (Continuation<Unit>) (Continuation) new UploadedMediaHolderUpdater(this.item, continuation, this.adapter, this.holder);
    }

    @Override
    public final Object invoke(Object value, Continuation<? super Unit> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        return ((UploadedMediaHolderUpdater) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        MediaItemViewHolder mediaItemViewHolder = this.holder;
        MediaItem mediaItem = this.item;
        // When the instanceof test fails, the value becomes null and setDuration below clears the
        // label.
        MediaSourceItem.VideoSourceItem videoSourceItem = (MediaSourceItem.VideoSourceItem) (Object) (!((Object) mediaItem instanceof MediaSourceItem.VideoSourceItem) ? null : mediaItem);
        mediaItemViewHolder.setDuration(videoSourceItem != null ? videoSourceItem.duration : null);
        return Unit.INSTANCE;
    }
}
