/*
 * Handles a Boolean for one video by launching, in the factory's outer scope, a
 * FavoriteEventBuilder that captures this handler and the flag.
 */
package app.search;

import app.ext.AppExtensionsKt;

import com.renbetix.server.sync.model.media.CollectionVideo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class MuteToggleHandler extends Lambda implements Function1 {
  public final CollectionVideo $video;
  public final VideoCellFactory factory;

  public MuteToggleHandler(VideoCellFactory videoCellFactory, CollectionVideo collectionVideo) {
    super(1);
    this.factory = videoCellFactory;
    this.$video = collectionVideo;
  }

  @Override
  public Object invoke(Object obj) {
    // Unboxing throws NullPointerException if a null Boolean arrives.
    boolean enabled = (Boolean) obj;
    AppExtensionsKt.launchIn(this.factory.outer, null, new FavoriteEventBuilder(this, enabled), 1, null);
    return Unit.INSTANCE;
  }
}
