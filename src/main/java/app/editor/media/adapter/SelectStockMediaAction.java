/*
 * Click callback for a stock media cell: it writes the pair of the cell's bound position and its
 * MediaSourceItem into StockMediaAdapter.selectionState, which observers read through
 * selectionFlow.
 */
package app.editor.media.adapter;

import app.editor.media.MediaItemViewHolder;
import app.editor.media.MediaSourceItem;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SelectStockMediaAction extends Lambda<Unit> implements Function0<Unit> {

    public final MediaSourceItem item;
    public final StockMediaAdapter adapter;
    public final int position;

    public SelectStockMediaAction(MediaSourceItem item, StockMediaAdapter adapter, MediaItemViewHolder holder, int position) {
        super(0);
        this.item = item;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Unit invoke() {
        // The position is the one captured at bind time. MutableStateFlow skips a value equal to
        // its current one, and Pair compares by content, so tapping the cell that is already
        // selected emits nothing new.
        this.adapter.selectionState.setValue(new Pair<>(Integer.valueOf(this.position), this.item));
        return Unit.INSTANCE;
    }
}
