/*
 * Receives five progress numbers for one video and may launch an AutoPreviewEventBuilder in the
 * view model's scope.
 */
package app.search;

import app.ext.AppExtensionsKt;

import com.renbetix.server.sync.model.media.CollectionVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function5;
import kotlin.jvm.internal.Lambda;

public final class ProgressTracker extends Lambda implements Function5 {
  public final CollectionVideo $video;
  public final SearchViewModel viewModel;

  public ProgressTracker(SearchViewModel searchViewModel, CollectionVideo collectionVideo) {
    super(5);
    this.viewModel = searchViewModel;
    this.$video = collectionVideo;
  }

  @Override
  public Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5) {
    // Only the first and third values are used, but all five are cast, so a value of the wrong
    // type throws ClassCastException.
    long longValue = ((Number) obj).longValue();
    ((Number) obj2).longValue();
    long longValue2 = ((Number) obj3).longValue();
    ((Number) obj4).longValue();
    ((Number) obj5).intValue();
    // The preview event is sent only once the third value reaches 3000.
    if (longValue2 >= 3000) {
      // The third value becomes elapsed and the first becomes position, so (1200, _, 3000, _, _)
      // launches with elapsed 3000 and position 1200. Every qualifying call launches again, so
      // repeated callbacks give repeated events.
      AppExtensionsKt.launchInWithDefaults(this.viewModel, null, new AutoPreviewEventBuilder(this, longValue2, longValue), 1, null);
    }
    return Unit.INSTANCE;
  }
}
