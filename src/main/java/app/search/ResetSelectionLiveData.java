/*
 * Holds a value that is set to null whenever the reset LiveData emits TRUE. It listens to that
 * source only while it has active observers, attaching in onActive and detaching in onInactive.
 */
package app.search;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class ResetSelectionLiveData<T> extends LiveData<T> {
  /**
   * One observer instance is kept so removeObserver detaches exactly what observeForever attached.
   */
  public final Observer<Boolean> observer;
  public final LiveData<Boolean> resetSelection;

  public ResetSelectionLiveData(LiveData<Boolean> liveData) {
    super();
    this.resetSelection = liveData;
    // Clears the value whenever a reset is signalled.
    this.observer = new Observer() {
      @Override
      public void onChanged(Object o) {
        if (Intrinsics.areEqual((Boolean) o, Boolean.TRUE)) {
          ResetSelectionLiveData.this.setValue(null);
        }
      }
    };
  }

  @Override
  public void onActive() {
    this.resetSelection.observeForever(this.observer);
  }

  @Override
  public void onInactive() {
    this.resetSelection.removeObserver(this.observer);
  }

  @Override
  public void setValue(T value) {
    // Widens LiveData's protected setValue to public; like the base method, it must be called on
    // the main thread.
    super.setValue(value);
  }
}
