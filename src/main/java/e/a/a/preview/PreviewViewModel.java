/*
 * Read side of the preview list: items, their change flow, current index, load flag and
 * ProjectState.
 */
package e.a.a.preview;

import app.flow.IndexedList;
import app.flow.ListChange;

import kotlinx.coroutines.flow.Flow;

public interface PreviewViewModel {
    Flow<ListChange<PreviewData>> getChanges();

    int getCurrentIndex();

    IndexedList<PreviewData> getItems();

    ProjectState getProjectState();

    boolean isLoaded();
}
