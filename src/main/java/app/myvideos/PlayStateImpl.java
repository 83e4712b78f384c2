package app.myvideos;

import app.player.PlayState;

import java.util.Objects;

/** Play state of an item: playing while it is the view model's current video. */
public final class PlayStateImpl implements PlayState {
    public final VideoItemViewImpl.Observer observer;
    public final boolean muted;

    @Override
    public boolean isPlaying() {
        VideoItemViewImpl itemView = observer.getItemView();
        // Read at call time, so a state created earlier reflects later changes of the current
        // video.
        return Objects.equals(itemView.scope.getOwner().getPendingJob(), itemView);
    }

    public PlayStateImpl(VideoItemViewImpl.Observer observer, Boolean isMuted) {
        this.observer = observer;
        // A null flag counts as not muted.
        muted = Objects.equals(isMuted, Boolean.TRUE);
    }

    @Override
    public boolean isMuted() {
        return muted;
    }
}
