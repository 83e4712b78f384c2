/*
 * Wraps one Boolean from a cell's player-state LiveData as a PlaybackState, and checks isPlaying
 * live against the app-wide shared state that VideoCell.release sets.
 */
package app.search;

import app.ext.AppExtensionsKt;
import app.home.PlaybackState;

import kotlin.jvm.internal.Intrinsics;

public final class ActiveCheck implements PlaybackState {
  public final boolean enabledFlag;
  public final ActiveCheckMapper owner;

  public ActiveCheck(ActiveCheckMapper mapper, Boolean bool) {
    this.owner = mapper;
    // A null Boolean counts as false, so isMuted is false until a non-null value arrives.
    this.enabledFlag = bool != null ? bool.booleanValue() : false;
  }

  @Override
  public boolean isMuted() {
    return this.enabledFlag;
  }

  @Override
  public boolean isPlaying() {
    VideoCell cell = this.owner.factory.cell;
    return Intrinsics.areEqual(AppExtensionsKt.getSharedState(), cell);
  }
}
