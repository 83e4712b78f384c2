/*
 * Operations offered by a dashboard item's more menu; MoreMenuClickHandler maps menu option ids
 * onto them, and VideoItemViewImpl uses rename for title edits.
 */
package app.myvideos;

import androidx.lifecycle.LiveData;

import app.publish.PublishInput;
import app.state.CellBounds;

public interface DashboardMenu {
    void confirmDelete();

    void share();

    PublishInput getPublishState();

    void rename(String title);

    void duplicate(CellBounds info);

    LiveData<CanDownloadState> getMenuState();

    void remove(CellBounds info);
}
