/*
 * Shows the user's uploaded MediaItem thumbnails and reports taps and scrolling. onBindViewHolder
 * loads each thumbnail with Picasso, runs UploadedMediaHolderUpdater on every load result, gives
 * the holder a selection flow built from the item itself, and sets a tap to publish the item with
 * its index. selectItem lets code outside the list select by position. Binding near the end offers
 * on loadMoreChannel so more uploads can be fetched.
 */
package app.editor.media.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.media.MediaItem;
import app.editor.media.MediaItemViewHolder;
import app.media.ui.LoadResult;
import app.ext.AppExtensionsKt;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

public final class UploadedMediaAdapter extends RecyclerView.Adapter<MediaItemViewHolder> {

    /**
     * Must be assigned before RecyclerView creates holders; onCreateViewHolder throws
     * UninitializedPropertyAccessException while it is null.
     */
    public CoroutineScope scope;
    public final List<MediaItem> items = new ArrayList<>();
    public final Channel<Unit> loadMoreChannel = AppExtensionsKt.createChannel(-1, null, null, 6);
    /**
     * Starts as null, meaning nothing is selected; selectionFlow drops that null so subscribers
     * see only real selections.
     */
    public final MutableStateFlow<Pair<Integer, MediaItem>> selectionState = StateFlowKt.MutableStateFlow(null);
    public final Flow<Pair<Integer, MediaItem>> selectionFlow = FlowKt.filterNotNull(this.selectionState);

    @Override
    public MediaItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Intrinsics.checkNotNullParameter(parent, "parent");
        MediaItemViewHolder mediaItemViewHolder = new MediaItemViewHolder(parent);
        CoroutineScope scope = this.scope;
        if (scope == null) {
            Intrinsics.throwUninitializedPropertyAccessException("scope");
            throw null;
        }
        mediaItemViewHolder.setScope(scope);
        return mediaItemViewHolder;
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public void onBindViewHolder(MediaItemViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MediaItem mediaItem = this.items.get(position);
        RequestCreator request = Picasso.get().load(mediaItem.thumbnailUrl);
        Intrinsics.checkNotNullExpressionValue(request, "Picasso.get().load(thumbnailUrl)");
        Flow<LoadResult> imageLoadFlow = AppExtensionsKt.imageLoadFlow(request, holder.thumbnailView);
        // UploadMatchFlow is given the MediaItem rather than the bound position, unlike the stock
        // adapter's selection flow.
        holder.bindFlows(FlowKt.onEach(imageLoadFlow, new UploadedMediaHolderUpdater(mediaItem, null, this, holder)), new UploadMatchFlow(this.selectionFlow, mediaItem), new SelectUploadedMediaAction(mediaItem, this, holder));
        // Ask for the next page when binding close to the end of the list
        if (position > getItemCount() - 10) {
            // Example: with 30 items the check is position > 20, so binding positions 21 to 29
            // each offers; with fewer than 10 items every bind offers.
            AppExtensionsKt.safeOffer(this.loadMoreChannel, Unit.INSTANCE);
        }
    }

    @Override
    public void onViewRecycled(MediaItemViewHolder holder) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        // Clears the duration before reuse so a recycled cell does not show the previous item's
        // duration until the next load result arrives, then calls cancelJobs on the holder.
        holder.setDuration(null);
        holder.cancelJobs();
    }

    /**
     * Selects by index from code outside the list. getOrNull returns null for any index outside 0
     * to size-1, so -1 or size is ignored and the current selection stays as it is.
     */
    public final void selectItem(int position) {
        MediaItem mediaItem = CollectionsKt.getOrNull(this.items, position);
        if (mediaItem != null) {
            this.selectionState.setValue(new Pair<>(Integer.valueOf(position), mediaItem));
        }
    }
}
