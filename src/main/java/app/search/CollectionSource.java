/*
 * Exposes the view model's replayable video list as preview data. The item list and the change
 * flow each map CollectionVideo to PreviewData through a CollectionVideoMapper, so both read the
 * view model's preview settings at mapping time. The page index, the loaded flag and the fixed
 * COLLECTION_OR_FOOTAGE state are set at construction and never change.
 */
package app.search;

import app.flow.IndexedList;
import app.flow.ListChange;
import e.a.a.preview.PreviewData;
import e.a.a.preview.PreviewViewModel;
import e.a.a.preview.ProjectState;
import app.config2.NetworkUtilsKt;

public final class CollectionSource implements PreviewViewModel {
  public final IndexedList<PreviewData> items;
  public final kotlinx.coroutines.flow.Flow<ListChange<PreviewData>> itemsFlow;
  public final boolean hasNextPage;
  public final ProjectState mediaType = ProjectState.COLLECTION_OR_FOOTAGE;
  public final int pageIndex;
  public final SearchViewModel viewModel;

  public CollectionSource(SearchViewModel viewModel, int pageIndex, boolean hasNextPage) {
    this.viewModel = viewModel;
    // Kind 1 mapper for the list and kind 0 mapper for the flow below, each built around this
    // source so it can reach the view model.
    IndexedList<PreviewData> mapSource = NetworkUtilsKt.mapSource(viewModel.replayableVideos, new CollectionVideoMapper(1, this));
    this.items = mapSource;
    this.itemsFlow = viewModel.replayableVideos.eventsMapped(new CollectionVideoMapper(0, this));
    this.pageIndex = pageIndex;
    this.hasNextPage = hasNextPage;
  }

  @Override
  public IndexedList<PreviewData> getItems() {
    return this.items;
  }

  @Override
  public kotlinx.coroutines.flow.Flow<ListChange<PreviewData>> getChanges() {
    return this.itemsFlow;
  }

  @Override
  public int getCurrentIndex() {
    return this.pageIndex;
  }

  @Override
  public ProjectState getProjectState() {
    return this.mediaType;
  }

  @Override
  public boolean isLoaded() {
    // Reports the boolean passed to the constructor as hasNextPage.
    return this.hasNextPage;
  }
}
