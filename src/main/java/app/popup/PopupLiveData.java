/*
 * LiveData calls onActive when its first active observer appears and onInactive when the last one
 * goes away. Here those calls hand this source to the constructor callbacks, so PopupViewModel
 * registers it with the host only while something observes it.
 */
package app.popup;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.MutableLiveData;

/**
 * Bridges the host to observers: accept publishes a value, and onActive and onInactive forward to the constructor
 * callbacks.
 */
public final class PopupLiveData extends MutableLiveData<PopupContext> implements PopupSource {
  public final Function1<PopupSource, Unit> onActive;
  public final Function1<PopupSource, Unit> onInactive;
  /**
   * Set by accept and cleared by the first observer that delivers the value. With two observers
   * only one receives each value, and an observer attached later does not get the last stored
   * value replayed.
   */
  public final AtomicBoolean pending;

  public PopupLiveData(Function1<? super PopupSource, Unit> onActive, Function1<? super PopupSource, Unit> onInactive) {
    Intrinsics.checkNotNullParameter(onActive, "onActive");
    Intrinsics.checkNotNullParameter(onInactive, "onInactive");
    this.onActive = (Function1<PopupSource, Unit>) onActive;
    this.onInactive = (Function1<PopupSource, Unit>) onInactive;
    this.pending = new AtomicBoolean(false);
  }

  @Override
  public void accept(PopupContext popupContext) {
    Intrinsics.checkNotNullParameter(popupContext, "popupContext");
    this.pending.set(true);
    // postValue may be called from any thread; if accept runs twice before delivery, LiveData
    // dispatches only the latest value.
    postValue(popupContext);
  }

  @Override
  public void observe(LifecycleOwner owner, Observer<? super PopupContext> observer) {
    Intrinsics.checkNotNullParameter(owner, "owner");
    Intrinsics.checkNotNullParameter(observer, "observer");
    // each value passed to accept is delivered only once
    super.observe(owner, new Observer<PopupContext>() {
      @Override
      public void onChanged(PopupContext popupContext) {
        if (PopupLiveData.this.pending.compareAndSet(true, false)) {
          observer.onChanged(popupContext);
        }
      }
    });
  }

  @Override
  public void onActive() {
    this.onActive.invoke(this);
  }

  @Override
  public void onInactive() {
    this.onInactive.invoke(this);
  }
}
