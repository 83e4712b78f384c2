/*
 * Backs one video cell with the channel tab and its owner. The player state is the owner's
 * progress tracker mapped into PlayStateImpl. The publish state is a thumbnail LiveData combining
 * the thumbnail url, this video's player state and whether the owner's title state equals this
 * item's id. A play click makes this view the owner's pending job, which PlayStateImpl compares
 * against to report playing. Menu actions go through a DashboardMenu that the tab creates for the
 * item's index.
 */
package app.myvideos;

import android.view.TextureView;
import android.view.View;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.list.AnchorInfo;
import app.publish.PublishInput;
import app.player.PlayState;
import app.home.BitmapResult;
import app.ext.AppExtensionsKt;
import app.state.CellBounds;

import com.renbetix.server.api.data.VideoItem;
import com.talvelia.promo.PromoApplication;
import com.talvelia.promo.avp.MediaPlayback;

import java.util.Objects;

/** Our implementation of [VideoItemView] which implements its methods through the adapter's view model. */
public final class VideoItemViewImpl implements VideoItemView {
    /**
     * Tab whose owner provides the progress tracker, title state, media playback, pending job and
     * videos LiveData.
     */
    public final ChannelTab scope;
    public final VideoItem item;
    public final String itemId;
    public final LiveData<PlayState> playerState;
    public final LiveData<BitmapResult> publishState;
    public final String title;
    public final String durationText;
    public final String ratio;
    public final TextureView.SurfaceTextureListener surfaceListener;

    public VideoItemViewImpl(ChannelTab scope, VideoItem item, String itemId) {
        this.scope = scope;
        this.item = item;
        this.itemId = itemId;
        // Transformations.map runs Observer on each tracker value, so each mute change produces a
        // new PlayStateImpl.
        LiveData data = Transformations.map(scope.getOwner().getProgressTracker(), new Observer());
        playerState = data;
        PromoApplication application = AppExtensionsKt.appOf(scope.getOwner());
        String thumbnailUrl = item.getThumbnailUrl();
        // True only while the owner's title state equals this item's id; Objects.equals also copes
        // with a null id.
        LiveData selected = Transformations.map(scope.getOwner().getTitleState(), new Function() {
            @Override
            public Object apply(Object id) {
                return Objects.equals(id, VideoItemViewImpl.this.itemId);
            }
        });
        MediaPlayback playback = scope.getOwner().getMediaPlayback();
        publishState = AppExtensionsKt.thumbnailLiveData(application, thumbnailUrl,
                playback != null ? playback.playerState(item.getVideoUrl()) : new MutableLiveData<>(), selected);
        title = item.getTitle();
        // Duration is rounded to whole seconds, e.g. 12.6 becomes "13s".
        durationText = String.format("%ds", Integer.valueOf(Math.round(item.getDuration())));
        ratio = item.getRatio();
        MediaPlayback surfacePlayback = scope.getOwner().getMediaPlayback();
        // Null when there is no media playback, so getSurfaceListener can return null.
        surfaceListener = surfacePlayback != null ? surfacePlayback.surfaceListener(itemId) : null;
    }

    @Override
    public void onPlayClicked() {
        MyVideos fade = scope.getOwner();
        // Making this view the pending job is what makes PlayStateImpl.isPlaying true for this
        // item and false for the others.
        fade.setPendingJob(this);
        // Mute is toggled on the shared tracker, so the change reaches the player state of every
        // item mapped from it.
        fade.getProgressTracker().toggleMute();
    }

    @Override
    public void showMoreMenu(int index, View anchorView, AnchorInfo info) {
        ChannelTab owner = scope;
        VideoItem video = item;
        // The anchor info must be a CellBounds or the cast throws; setValue must be called on the
        // main thread.
        owner.getOwner().getVideos().setValue(new ItemAction.MoreMenuOpen(video, owner.isProfileView(), anchorView, (CellBounds) info,
                owner.createVideoState(index, video)));
    }

    @Override
    public void updateTitle(int index, String title) {
        ChannelTab owner = scope;
        // A new menu is built for this index and item just to rename it.
        owner.createVideoState(index, item).rename(title);
    }

    @Override
    public PublishInput buildMoreMenu(int index, AnchorInfo info) {
        // The tab's more menu for this item builds the publish input; a new input is
        // filled on each call.
        PublishInput model = scope.createVideoState(index, item).getPublishState();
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
    public LiveData<BitmapResult> getPublishState() {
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
            // The tracker's muted flag may be null; PlayStateImpl treats null as not muted.
            Boolean muted = (Boolean) value;
            return new PlayStateImpl(this, muted);
        }

        /**
         * Lets PlayStateImpl reach this item view and its scope to compare against the owner's
         * pending job.
         */
        public VideoItemViewImpl getItemView() {
            return VideoItemViewImpl.this;
        }
    }
}
