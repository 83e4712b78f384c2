/*
 * Actions posted for a video item. MoreMenuOpen carries what is needed to show an item's more
 * menu: the video, whether it is in the profile view, the view to anchor the popup at, the cell
 * bounds and the menu operations for that item.
 */
package app.myvideos;

import android.view.View;

import app.state.CellBounds;

import com.renbetix.server.api.data.VideoItem;

public abstract class ItemAction {
    public ItemAction() {}

    public static final class MoreMenuOpen extends ItemAction {
        public final VideoItem item;
        public final boolean isProfileView;
        public final View anchorView;
        public final CellBounds info;
        public final DashboardMenu moreMenu;

        public MoreMenuOpen(VideoItem item, boolean isProfileView, View anchorView, CellBounds info,
                DashboardMenu moreMenu) {
            super();
            this.item = item;
            this.isProfileView = isProfileView;
            this.anchorView = anchorView;
            this.info = info;
            this.moreMenu = moreMenu;
        }
    }
}
