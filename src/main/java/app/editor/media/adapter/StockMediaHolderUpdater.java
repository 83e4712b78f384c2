/*
 * Runs on each image load result for a stock cell and sets the cell's duration label from its
 * item. create ignores the emitted LoadResult and copies only item, adapter, holder and position,
 * so whether the load worked does not change what is shown. A VideoSourceItem supplies its
 * duration; any other MediaSourceItem sets null, which clears a duration left from an earlier
 * bind.
 */
package app.editor.media.adapter;

import app.editor.media.MediaItemViewHolder;
import app.editor.media.MediaSourceItem;
import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.talvelia.promo.editor.media.adapter.StockMediaAdapter$onBindViewHolder$1$1", f = "StockMediaAdapter.kt", l = {}, m = "invokeSuspend")
public final class StockMediaHolderUpdater extends SuspendLambda implements Function2<Object, Continuation<? super Unit>, Object> {

    public final MediaSourceItem item;
    public final StockMediaAdapter adapter;
    public final MediaItemViewHolder holder;
    public final int position;

    public StockMediaHolderUpdater(MediaSourceItem item, Continuation completion, StockMediaAdapter adapter, MediaItemViewHolder holder, int position) {
        super(2, completion);
        this.item = item;
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        // The emitted value obj is dropped here rather than stored.
        return (Continuation<Unit>) (Continuation) new StockMediaHolderUpdater(this.item, continuation, this.adapter, this.holder, this.position);
    }

    @Override
    public final Object invoke(Object value, Continuation<? super Unit> continuation) {
        return ((StockMediaHolderUpdater) (Object) create(value, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        MediaItemViewHolder mediaItemViewHolder = this.holder;
        MediaSourceItem mediaSourceItem = this.item;
        // Example: a photo item fails this check, becomes null, and the holder gets
        // setDuration(null).
        if (!(mediaSourceItem instanceof MediaSourceItem.VideoSourceItem)) {
            mediaSourceItem = null;
        }
        MediaSourceItem.VideoSourceItem videoSourceItem = (MediaSourceItem.VideoSourceItem) mediaSourceItem;
        mediaItemViewHolder.setDuration(videoSourceItem != null ? videoSourceItem.duration : null);
        return Unit.INSTANCE;
    }
}
