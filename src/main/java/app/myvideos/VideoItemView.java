/*
 * Contract a video cell binds to. It supplies the cell's text, urls, surface listener and
 * observable publish and player states. It takes play clicks, more-menu requests and title edits,
 * the latter two with the item's index.
 */
package app.myvideos;

import android.view.TextureView;
import android.view.View;

import androidx.lifecycle.LiveData;

import app.list.AnchorInfo;
import app.publish.PublishInput;
import app.player.PlayState;
import app.home.BitmapResult;

public interface VideoItemView {
    String getThumbnailUrl();

    String getVideoUrl();

    TextureView.SurfaceTextureListener getSurfaceListener();

    void onPlayClicked();

    LiveData<BitmapResult> getPublishState();

    LiveData<PlayState> getPlayerState();

    void showMoreMenu(int index, View anchorView, AnchorInfo info);

    String getTitle();

    void updateTitle(int index, String title);

    PublishInput buildMoreMenu(int index, AnchorInfo info);
}
