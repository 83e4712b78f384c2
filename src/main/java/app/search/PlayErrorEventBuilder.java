/*
 * Builds a VideoPlayErrorEvent for the video held by the VideoClickHandler that created it and
 * passes it through buildFromConfig; the invoke argument is ignored.
 */
package app.search;

import app.ext.AppExtensionsKt;
import app.search.action.VideoPlayErrorEvent;

import com.renbetix.server.sync.model.media.CollectionVideo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayErrorEventBuilder extends Lambda implements Function1 {
  public final VideoClickHandler handler;

  @Override
  public Object invoke(Object o) {
    CollectionVideo video = this.handler.$video;
    return AppExtensionsKt.buildFromConfig(new VideoPlayErrorEvent(video));
  }

  public PlayErrorEventBuilder(VideoClickHandler handler) {
    super(1);
    this.handler = handler;
  }
}
