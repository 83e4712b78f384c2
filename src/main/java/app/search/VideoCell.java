/*
 * Adapts one CollectionVideo into a controller for a search result cell. Display fields are copied
 * from the video at construction, the thumbnail LiveData is built once, and two MappedLiveData
 * values are built lazily on first use. Playback requests from the view go to the Function1
 * callbacks. release records this cell in the app-wide shared state that ActiveCheck compares
 * against, so only the most recently released cell reports playing.
 */
package app.search;

import android.view.TextureView;

import androidx.lifecycle.LiveData;

import app.ext.AppExtensionsKt;
import app.flow.MappedLiveData;
import app.home.BitmapResult;
import app.home.VideoPageController;
import app.state.CellBounds;

import com.renbetix.server.sync.model.media.CollectionVideo;
import com.talvelia.promo.PromoApplication;

import java.util.Arrays;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class VideoCell implements VideoPageController {
  public final String aspectRatio;
  public final PromoApplication application;
  public final String durationLabel;
  public final boolean isMobileFree;
  public final boolean isVideo;
  /**
   * Read by CellPlayerStateSupplier as the source of the overlay state.
   */
  public final LiveData playerState;
  public final Lazy playerLoadingState$delegate;
  public final String searchQuery;
  /**
   * Run by release after this cell becomes the shared active one.
   */
  public final Function0 onRetry;
  /**
   * Receives the CellBounds passed to removePlaybackListener.
   */
  public final Function1 onCloseRequest;
  /**
   * Receives the CellBounds passed to addPlaybackListener.
   */
  public final Function1 onPlayRequest;
  public final Function1 onSeekRequest;
  public final TextureView.SurfaceTextureListener surfaceListener;
  public final String title;
  public final LiveData<BitmapResult> thumbnail;
  public final Lazy thumbnailState$delegate;

  public VideoCell(Function0 onRetry, String searchQuery, PromoApplication application, Function1 onSeekRequest, Function1 onPlayRequest, Function1 onCloseRequest, LiveData playerState, CollectionVideo video, LiveData thumbnailSource, LiveData playbackSource, TextureView.SurfaceTextureListener surfaceListener) {
    this.onRetry = onRetry;
    this.searchQuery = searchQuery;
    this.application = application;
    this.onSeekRequest = onSeekRequest;
    this.onPlayRequest = onPlayRequest;
    this.onCloseRequest = onCloseRequest;
    this.playerState = playerState;
    this.thumbnailState$delegate = AppExtensionsKt.createSynchronizedLazy(new SearchStateFactory(this));
    // Synchronized lazy read by getOverlayState, so the player-state MappedLiveData and its
    // ActiveCheckMapper are created on the first call and reused after that.
    this.playerLoadingState$delegate = AppExtensionsKt.createSynchronizedLazy(new PlaybackStateFactory(this));
    // Combines the video's thumbnail URL with the two source LiveData into the BitmapResult stream
    // that getPlaybackState returns.
    this.thumbnail = AppExtensionsKt.thumbnailLiveData(application, video.getThumbnailUrl(), thumbnailSource, playbackSource);
    this.title = video.getTitle();
    // The duration is rounded to whole seconds with Math.round and formatted with a trailing s, so
    // 12.6 becomes "13s"; getPreviewUrl returns this label.
    String format = String.format("%ds", Arrays.copyOf(new Object[]{Integer.valueOf(Math.round(video.getDuration()))}, 1));
    this.durationLabel = format;
    this.aspectRatio = video.getAspectRatio();
    // True only for items that are not collections; isPlaying returns this flag.
    this.isVideo = !video.isCollection();
    // isMuted returns this flag.
    this.isMobileFree = video.isMobileFree();
    this.surfaceListener = surfaceListener;
  }

  @Override
  public LiveData getOverlayState() {
    // The first call builds the MappedLiveData from PlaybackStateFactory, and later calls return
    // that same instance.
    return (MappedLiveData) this.playerLoadingState$delegate.getValue();
  }

  @Override
  public String getVideoId() {
    return this.aspectRatio;
  }

  @Override
  public LiveData<BitmapResult> getPlaybackState() {
    return this.thumbnail;
  }

  @Override
  public String getPreviewUrl() {
    return this.durationLabel;
  }

  @Override
  public TextureView.SurfaceTextureListener getSurfaceListener() {
    return this.surfaceListener;
  }

  @Override
  public String getTitle() {
    return this.title;
  }

  @Override
  public boolean isMuted() {
    return this.isMobileFree;
  }

  @Override
  public boolean isPlaying() {
    return this.isVideo;
  }

  @Override
  public void addPlaybackListener(CellBounds cellBounds) {
    // Forwards the bounds unchanged to the play callback; removePlaybackListener does the same
    // with the close callback.
    this.onPlayRequest.invoke(cellBounds);
  }

  // Marks this cell as the shared active one before running the callback.
  @Override
  public void release() {
    // The shared state is set first, so anything the callback triggers already sees this cell as
    // the active one.
    AppExtensionsKt.setSharedState(this);
    this.onRetry.invoke();
  }

  @Override
  public void removePlaybackListener(CellBounds cellBounds) {
    this.onCloseRequest.invoke(cellBounds);
  }

  /**
   * Builds the search-state LiveData: StoredStateSupplier picks the favorite source for the cell's
   * search query, and FlagMapper turns each emitted Boolean into a FlagHolder.
   */
  public static final class SearchStateFactory extends Lambda implements Function0 {
    public final VideoCell cell;

    @Override
    public Object invoke() {
      return new MappedLiveData<>(new StoredStateSupplier(this), new FlagMapper(this));
    }

    public SearchStateFactory(VideoCell cell) {
      super(0);
      this.cell = cell;
    }
  }

  /**
   * Builds the overlay LiveData: CellPlayerStateSupplier gives the cell's playerState, and
   * ActiveCheckMapper turns each Boolean into an ActiveCheck tied back to this cell.
   */
  public static final class PlaybackStateFactory extends Lambda implements Function0 {
    public final VideoCell cell;

    @Override
    public Object invoke() {
      return new MappedLiveData<>(new CellPlayerStateSupplier(this), new ActiveCheckMapper(this));
    }

    public PlaybackStateFactory(VideoCell cell) {
      super(0);
      this.cell = cell;
    }
  }
}
