package app.myvideos;

import android.view.TextureView;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import app.list.AnchorInfo;
import app.menu.MenuModel;
import app.player.PlayState;
import app.player.VideoState;
import com.talvelia.promo.events.Extensions;
import app.util.menu.MenuDefaults;

import com.renbetix.server.api.data.VideoItem;
import com.talvelia.promo.PromoApplication;
import com.talvelia.promo.avp.MediaPlayback;

import java.util.Objects;

/** Our implementation of [VideoItemView] which implements its methods through the adapter's view model. */
public final class VideoItemViewImpl implements VideoItemView {
    public final ChannelTab scope;
    public final VideoItem item;
    public final String itemId;
    public final LiveData<PlayState> playerState;
    public final LiveData<VideoState> publishState;
    public final String title;
    public final String durationText;
    public final String ratio;
    public final TextureView.SurfaceTextureListener surfaceListener;

    public VideoItemViewImpl(ChannelTab scope, VideoItem item, String itemId) {
        this.scope = scope;
        this.item = item;
        this.itemId = itemId;
        // Mapped lazily: PlayStateImpl values are built only while playerState is observed, one
        // per muted change.
        LiveData data = Transformations.map(scope.owner.fade.playerState, new Observer());
        playerState = data;
        PromoApplication application = Extensions.application(scope.owner.fade);
        String thumbnailUrl = item.getThumbnailUrl();
        // True exactly when the selected id equals this item's id; a null selection gives false
        // unless itemId is null too.
        LiveData selected = Transformations.map(scope.owner.fade.selectedItemId, new Function() {
            @Override
            public Object apply(Object id) {
                return Objects.equals(id, VideoItemViewImpl.this.itemId);
            }
        });
        MediaPlayback playback = scope.owner.fade.mediaPlayback;
        // Without media playback no player is passed, and surfaceListener below is null too.
        publishState = Extensions.publishState(application, thumbnailUrl, selected,
                playback != null ? playback.playerFor(item.getVideoUrl()) : null);
        title = item.getTitle();
        // Whole seconds with an "s" suffix, e.g. 12 becomes "12s"; String.format uses the default
        // locale's digits.
        durationText = String.format("%ds", Integer.valueOf(Extensions.durationSeconds(item.getDuration())));
        ratio = item.getRatio();
        MediaPlayback surfacePlayback = scope.owner.fade.mediaPlayback;
        surfaceListener = surfacePlayback != null ? surfacePlayback.surfaceListener(itemId) : null;
    }

    @Override
    public void onPlayClicked() {
        MyVideosViewModel fade = scope.owner.fade;
        // Must be set before play(), because PlayStateImpl.isPlaying compares against playVideo.
        fade.playVideo = this;
        fade.playerState.play();
    }

    @Override
    public void showMoreMenu(int index, View anchorView, AnchorInfo info) {
        MyVideosAdapter owner = scope.owner;
        VideoItem video = item;
        // Emits the open request with a freshly built menu for this index and the profile-view
        // flag.
        owner.fade.actions.setValue(new ItemAction.MoreMenuOpen(video, owner.isProfileView, anchorView, info,
                MyVideosAdapter.buildMenu(owner, index, video)));
    }

    @Override
    public void updateTitle(int index, String title) {
        MyVideosAdapter owner = scope.owner;
        // Renames by list key and index, so index must match the position in that list.
        MyVideosViewModel.renameVideo(owner.fade, owner.listKey, index, title);
    }

    @Override
    public MenuModel buildMoreMenu(int index, AnchorInfo info) {
        // The cast requires buildMenu to return a MoreMenuImpl; a new MenuModel with defaults is
        // filled on each call.
        MoreMenuImpl menu = (MoreMenuImpl) MyVideosAdapter.buildMenu(scope.owner, index, item);
        MoreMenuImpl.BuildActions block = new MoreMenuImpl.BuildActions(menu);
        MenuModel model = new MenuModel(new MenuDefaults());
        block.invoke(model);
        return model;
    }

    @Override
    public String getThumbnailUrl() {
        return ratio;
    }

    @Override
    public String getVideoUrl() {
        return durationText;
    }

    @Override
    public TextureView.SurfaceTextureListener getSurfaceListener() {
        return surfaceListener;
    }

    @Override
    public LiveData<VideoState> getPublishState() {
        return publishState;
    }

    @Override
    public LiveData<PlayState> getPlayerState() {
        return playerState;
    }

    @Override
    public String getTitle() {
        return title;
    }

    /** Maps the player's muted flag into a [PlayStateImpl] for this item. */
    public final class Observer implements Function {
        @Override
        public Object apply(Object value) {
            Boolean muted = (Boolean) value;
            return new PlayStateImpl(this, muted);
        }

        public VideoItemViewImpl getItemView() {
            // Lets PlayStateImpl reach the owning item view and through it the view model.
            return VideoItemViewImpl.this;
        }
    }
}
