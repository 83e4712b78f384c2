/*
 * Builds a VideoFavoriteEvent from the flag that MuteToggleHandler received and that handler's
 * video, then passes it through buildFromConfig; the invoke argument itself is not read.
 */
package app.search;

import app.ext.AppExtensionsKt;
import app.search.action.VideoFavoriteEvent;

import com.renbetix.server.sync.model.media.CollectionVideo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FavoriteEventBuilder extends Lambda implements Function1 {
  public final MuteToggleHandler handler;
  public final boolean enabled;

  @Override
  public Object invoke(Object o) {
    boolean enabled = this.enabled;
    CollectionVideo video = this.handler.$video;
    return AppExtensionsKt.buildFromConfig(new VideoFavoriteEvent(enabled, video));
  }

  public FavoriteEventBuilder(MuteToggleHandler handler, boolean enabled) {
    super(1);
    this.handler = handler;
    this.enabled = enabled;
  }
}
