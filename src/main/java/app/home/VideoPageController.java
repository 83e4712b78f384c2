/*
 * Contract for one video page in the feed: playback flags and identity, a surface listener for
 * rendering, LiveData for overlay and playback state, adding and removing playback listeners per
 * cell bounds, and release.
 */
package app.home;

import android.view.TextureView;

import androidx.lifecycle.LiveData;

import app.state.CellBounds;

public interface VideoPageController {
    void release();

    boolean isMuted();

    boolean isPlaying();

    String getVideoId();

    String getTitle();

    String getPreviewUrl();

    TextureView.SurfaceTextureListener getSurfaceListener();

    LiveData<PlaybackState> getOverlayState();

    LiveData<BitmapResult> getPlaybackState();

    void addPlaybackListener(CellBounds bounds);

    void removePlaybackListener(CellBounds bounds);
}
