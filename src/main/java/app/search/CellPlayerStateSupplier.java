/*
 * Supplies the cell's playerState LiveData, read through the factory on each call, as the source
 * for the MappedLiveData that PlaybackStateFactory builds.
 */
package app.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CellPlayerStateSupplier extends Lambda implements Function0 {
  public final VideoCell.PlaybackStateFactory factory;

  @Override
  public Object invoke() {
    return this.factory.cell.playerState;
  }

  public CellPlayerStateSupplier(VideoCell.PlaybackStateFactory factory) {
    super(0);
    this.factory = factory;
  }
}
