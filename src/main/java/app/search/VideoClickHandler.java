/*
 * On each invoke, launches a PlayErrorEventBuilder for this handler's video in the view model's
 * scope and returns Unit; the event is built later by that builder rather than here.
 */
package app.search;

import app.ext.AppExtensionsKt;

import com.renbetix.server.sync.model.media.CollectionVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class VideoClickHandler extends Lambda implements Function0 {
  public final CollectionVideo $video;
  public final SearchViewModel viewModel;

  public VideoClickHandler(SearchViewModel searchViewModel, CollectionVideo collectionVideo) {
    super(0);
    this.viewModel = searchViewModel;
    this.$video = collectionVideo;
  }

  @Override
  public Object invoke() {
    AppExtensionsKt.launchInWithDefaults(this.viewModel, null, new PlayErrorEventBuilder(this), 1, null);
    return Unit.INSTANCE;
  }
}
