/*
 * Adapts a channel tab into a preview view model for one item. The current index is the anchor
 * index given at construction, and the loaded status is the selected flag. The project state is
 * published on the tab's profile view and draft otherwise.
 */
package app.myvideos;

import app.flow.IndexedList;
import e.a.a.preview.PreviewData;
import e.a.a.preview.PreviewViewModel;
import e.a.a.preview.ProjectState;

import kotlin.NotImplementedError;
import kotlinx.coroutines.flow.Flow;

public final class DraftItem implements PreviewViewModel {
    public final ChannelTab owner;
    public final ProjectState itemState;
    public final int anchorIndex;
    public final boolean selected;

    @Override
    public Flow getChanges() {
        throw new NotImplementedError("An operation is not implemented: " + "implement it once we bring Drafts back");
    }

    @Override
    public IndexedList<PreviewData> getItems() {
        throw new NotImplementedError("An operation is not implemented: " + "implement it once we bring Drafts back");
    }

    public DraftItem(ChannelTab owner, int anchorIndex, boolean selected) {
        this.owner = owner;
        // Read once here, so a later change of the tab's profile view does not change this
        // object's project state.
        itemState = owner.isProfileView() ? ProjectState.PUBLISHED : ProjectState.DRAFT;
        this.anchorIndex = anchorIndex;
        this.selected = selected;
    }

    @Override
    public int getCurrentIndex() {
        return anchorIndex;
    }

    @Override
    public ProjectState getProjectState() {
        return itemState;
    }

    @Override
    public boolean isLoaded() {
        return selected;
    }
}
