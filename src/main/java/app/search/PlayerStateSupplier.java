/*
 * Hands back its captured LiveData unchanged on each invoke, so the caller receives an existing
 * source instead of building one.
 */
package app.search;

import androidx.lifecycle.LiveData;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class PlayerStateSupplier extends Lambda implements Function0 {
  public final LiveData $data;

  public PlayerStateSupplier(LiveData liveData) {
    super(0);
    this.$data = liveData;
  }

  @Override
  public Object invoke() {
    return this.$data;
  }
}
