package app.myvideos;

import androidx.lifecycle.LiveData;

import app.list.AnchorInfo;
import app.menu.MenuModel;

/**
 * Operations behind a dashboard item's more menu, invoked by MoreMenuClickHandler.
 */
public interface DashboardMenu {
    void delete();

    void share();

    MenuModel publishState();

    void rename(String title);

    void duplicate(AnchorInfo info);

    LiveData<CanDownloadState> menuState();

    void remove(AnchorInfo info);
}
