package app.myvideos;

import android.view.TextureView;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.list.AnchorInfo;
import app.menu.MenuModel;
import app.player.PlayState;
import app.player.VideoState;

/**
 * What an item row needs from its model; index identifies the item's list position for menus and
 * renaming.
 */
public interface VideoItemView {
    String getThumbnailUrl();

    String getVideoUrl();

    TextureView.SurfaceTextureListener getSurfaceListener();

    void onPlayClicked();

    LiveData<VideoState> getPublishState();

    LiveData<PlayState> getPlayerState();

    void showMoreMenu(int index, View anchorView, AnchorInfo info);

    String getTitle();

    void updateTitle(int index, String title);

    MenuModel buildMoreMenu(int index, AnchorInfo info);
}
