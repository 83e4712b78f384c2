/*
 * Function reference bound to a PopupHost that clears the host's consumer when invoked with a
 * PopupSource; PopupLiveData calls it from onInactive. The equality check means an old source
 * going inactive cannot remove a newer one registered after it.
 */
package app.popup;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class UnregisterConsumerRef extends FunctionReferenceImpl implements Function1 {
  public UnregisterConsumerRef(PopupHost popupHost) {
    super(1, popupHost, PopupHost.class, "unregisterConsumer", "unregisterConsumer(Lcom/talvelia/promo/popup/PopupContextConsumer;)V", 0);
  }

  @Override public Object invoke(Object p1) {
    return invoke((PopupSource) p1);
  }

  public Unit invoke(PopupSource popupSource) {
    Intrinsics.checkNotNullParameter(popupSource, "p1");
    PopupHost popupHost = (PopupHost) this.receiver;
    Objects.requireNonNull(popupHost);
    Intrinsics.checkNotNullParameter(popupSource, "consumer");
    // only the currently registered consumer may unregister itself
    if (Intrinsics.areEqual(popupSource, popupHost.consumer)) {
      // From here on, dispatch drops presenters until another source registers.
      popupHost.consumer = null;
    }
    return Unit.INSTANCE;
  }
}
