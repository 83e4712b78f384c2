/*
 * Builds an AutoVideoPreviewEvent for the tracker's video from two longs captured when
 * ProgressTracker fires, and passes it through buildFromConfig.
 */
package app.search;

import app.ext.AppExtensionsKt;
import app.search.action.AutoVideoPreviewEvent;

import com.renbetix.server.sync.model.media.CollectionVideo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AutoPreviewEventBuilder extends Lambda implements Function1 {
  public final ProgressTracker tracker;
  public final long elapsed;
  public final long position;

  @Override
  public Object invoke(Object o) {
    CollectionVideo video = this.tracker.$video;
    long elapsed = this.elapsed;
    long position = this.position;
    // The invoke argument is not read; elapsed holds the tracker's third value and position its
    // first, as passed in by ProgressTracker.
    return AppExtensionsKt.buildFromConfig(new AutoVideoPreviewEvent(video, elapsed, position));
  }

  public AutoPreviewEventBuilder(ProgressTracker tracker, long elapsed, long position) {
    super(1);
    this.tracker = tracker;
    this.elapsed = elapsed;
    this.position = position;
  }
}
