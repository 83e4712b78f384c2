/*
 * Shows a list of stock MediaSourceItem thumbnails and turns scrolling and taps into events. Each
 * bind starts a Picasso image load whose results update the cell's duration, gives the holder a
 * flow built from the shared selection, and sets a tap to publish (position, item) into
 * selectionState. Binding within the last ten items offers a Unit on loadMoreChannel so a consumer
 * can fetch the next page into items. scope must be set before the first view holder is created.
 */
package app.editor.media.adapter;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.editor.media.MediaItemViewHolder;
import app.editor.media.MediaSourceItem;
import app.media.ui.LoadResult;
import app.ext.AppExtensionsKt;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

import java.util.ArrayList;
import java.util.List;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlinx.coroutines.flow.FlowKt;

public final class StockMediaAdapter extends RecyclerView.Adapter<MediaItemViewHolder> {

    /**
     * Must be assigned before RecyclerView creates holders; onCreateViewHolder throws
     * UninitializedPropertyAccessException while it is null.
     */
    public CoroutineScope scope;
    /**
     * Backing list read by getItemCount and onBindViewHolder; code that changes it must also
     * notify the adapter so bound positions stay consistent.
     */
    public final List<MediaSourceItem> items = new ArrayList<>();
    public final Channel<Unit> loadMoreChannel = AppExtensionsKt.createChannel(-1, null, null, 6);
    /**
     * Starts as null, meaning nothing is selected; selectionFlow drops that null so subscribers
     * see only real selections.
     */
    public final MutableStateFlow<Pair<Integer, MediaSourceItem>> selectionState = StateFlowKt.MutableStateFlow(null);
    public final Flow<Pair<Integer, MediaSourceItem>> selectionFlow = FlowKt.filterNotNull(this.selectionState);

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
        MediaSourceItem mediaSourceItem = this.items.get(position);
        RequestCreator request = Picasso.get().load(mediaSourceItem.thumbnailUrl);
        Intrinsics.checkNotNullExpressionValue(request, "Picasso.get().load(thumbnailUrl)");
        Flow<LoadResult> imageLoadFlow = AppExtensionsKt.imageLoadFlow(request, holder.thumbnailView);
        // Three bindings per cell: the image load flow, with StockMediaHolderUpdater run on every
        // load result, a flow built from selectionFlow and this position, and the tap action.
        holder.bindFlows(FlowKt.onEach(imageLoadFlow, new StockMediaHolderUpdater(mediaSourceItem, null, this, holder, position)), new PositionMatchFlow2(this.selectionFlow, this, holder, position), new SelectStockMediaAction(mediaSourceItem, this, holder, position));
        // Ask for the next page when binding close to the end of the list
        if (position > getItemCount() - 10) {
            // Example: with 50 items the check is position > 40, so binding positions 41 to 49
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
}
