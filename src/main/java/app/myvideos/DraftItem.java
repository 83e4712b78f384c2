package app.myvideos;

import app.items.IndexedItem;
import app.items.StartState;

import data.VideoItems;

import kotlin.NotImplementedError;
import kotlinx.coroutines.flow.Flow;

/**
 * Anchor index and selection are stored as given and never recomputed.
 */
public final class DraftItem implements IndexedItem {
    public final MyVideosAdapter owner;
    public final StartState itemState;
    public final int anchorIndex;
    public final boolean selected;

    @Override
    public Flow getUpdates() {
        throw new NotImplementedError("An operation is not implemented: " + "implement it once we bring Drafts back");
    }

    @Override
    public VideoItems getItems() {
        throw new NotImplementedError("An operation is not implemented: " + "implement it once we bring Drafts back");
    }

    public DraftItem(MyVideosAdapter owner, int anchorIndex, boolean selected) {
        this.owner = owner;
        // Profile view items start as PUBLISHED, all others as DRAFT; fixed for the item's
        // lifetime.
        itemState = owner.isProfileView ? StartState.PUBLISHED : StartState.DRAFT;
        this.anchorIndex = anchorIndex;
        this.selected = selected;
    }

    @Override
    public int getAnchorIndex() {
        return anchorIndex;
    }

    @Override
    public StartState getItemState() {
        return itemState;
    }

    @Override
    public boolean isSelected() {
        return selected;
    }
}
