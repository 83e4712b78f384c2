/*
 * Adapts a ChannelFeedSource's video pages to the preview view model interface: the same paged
 * CollectionVideo data is mapped to PreviewData both as an indexed list for random access and as a
 * flow of list changes. The index, loaded flag and collection state are fixed at construction.
 */
package app.home;

import app.config2.NetworkUtilsKt;
import app.flow.IndexedList;
import app.flow.ListChange;
import e.a.a.preview.PreviewData;
import e.a.a.preview.PreviewViewModel;
import e.a.a.preview.ProjectState;

public final class CollectionVideoSource implements PreviewViewModel {


    @Override
    public kotlinx.coroutines.flow.Flow<ListChange<PreviewData>> getChanges() {
        return this.videosFlow;
    }

    public final int index;

    @Override
    public int getCurrentIndex() {
        return this.index;
    }

    public final ProjectState collectionType;

    @Override
    public ProjectState getProjectState() {
        return this.collectionType;
    }

    public final boolean hasFooter;

    /**
     * Reports the hasFooter flag given at construction as the loaded state.
     */
    @Override
    public boolean isLoaded() {
        return this.hasFooter;
    }


    @Override
    public IndexedList<PreviewData> getItems() {
        return this.videos;
    }

    public final ChannelFeedSource owner;
    public final IndexedList<PreviewData> videos;
    public final kotlinx.coroutines.flow.Flow<ListChange<PreviewData>> videosFlow;

    public CollectionVideoSource(final ChannelFeedSource owner, int index, boolean hasFooter) {
        this.owner = owner;
        // Both mappers run the same conversion under different variant tags, so items read from
        // videos match the items carried in videosFlow changes.
        videos = NetworkUtilsKt.mapSource(owner.videoPages, new VideoMapper(1, this));
        videosFlow = owner.videoPages.eventsMapped(new VideoMapper(0, this));
        collectionType = ProjectState.COLLECTION_OR_FOOTAGE;
        this.index = index;
        this.hasFooter = hasFooter;
    }
}
