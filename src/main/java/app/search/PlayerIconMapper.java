/*
 * Chooses the BitmapResult for a thumbnail from a bitmap, an optional playback state and a Boolean
 * flag. Unless the flag is exactly TRUE, the result is Partial. Otherwise the player state's
 * ordinal picks Ready, Empty or Placeholder, and a state that is missing or not listed falls back
 * to Partial.
 */
package app.search;

import android.graphics.Bitmap;

import app.home.BitmapResult;
import app.playback.PlaybackState;
import e.a.a.playback.PlayerState;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PlayerIconMapper extends Lambda implements Function3 {
  public static final PlayerIconMapper INSTANCE = new PlayerIconMapper();

  public PlayerIconMapper() {
    super(3);
  }

  @Override
  public Object invoke(Object o, Object o1, Object o2) {
    Bitmap bitmap = (Bitmap) o;
    PlaybackState playbackState = (PlaybackState) o1;
    BitmapResult result;
    // A null flag counts as not TRUE and gives Partial.
    if (!Intrinsics.areEqual((Boolean) o2, Boolean.TRUE)) {
      result = new BitmapResult.Partial(bitmap);
    } else {
      PlayerState state;
      if (playbackState != null) {
        state = playbackState.getState();
      } else {
        state = null;
      }
      // Only a few player states get their own icon; the rest fall back to the partial one.
      if (state != null) {
        // The switch on ordinal ties the result to PlayerState's declaration order, so reordering
        // its constants changes the mapping. For example, flag TRUE with ordinal 3 returns
        // Empty.INSTANCE and drops the bitmap.
        int ordinal = state.ordinal();
        if (ordinal == 1) {
          return new BitmapResult.Ready(bitmap);
        }
        if (ordinal == 3) {
          return BitmapResult.Empty.INSTANCE;
        }
        if (ordinal == 7) {
          return new BitmapResult.Placeholder(bitmap);
        }
      }
      result = new BitmapResult.Partial(bitmap);
    }
    return result;
  }
}
