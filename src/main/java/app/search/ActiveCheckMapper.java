/*
 * Maps each Boolean emitted for a cell into an ActiveCheck that keeps this mapper, so the check
 * can reach the factory's cell later.
 */
package app.search;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ActiveCheckMapper extends Lambda implements Function1 {
  public final VideoCell.PlaybackStateFactory factory;

  @Override
  public Object invoke(Object o) {
    Boolean bool = (Boolean) o;
    return new ActiveCheck(this, bool);
  }

  public ActiveCheckMapper(VideoCell.PlaybackStateFactory factory) {
    super(1);
    this.factory = factory;
  }
}
