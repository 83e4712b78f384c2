/*
 * Function reference bound to a PopupHost that, when invoked with a PopupSource, makes that source
 * the host's consumer; PopupLiveData calls it from onActive.
 */
package app.popup;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterConsumerRef extends FunctionReferenceImpl implements Function1 {
  public RegisterConsumerRef(PopupHost popupHost) {
    super(1, popupHost, PopupHost.class, "registerConsumer", "registerConsumer(Lcom/talvelia/promo/popup/PopupContextConsumer;)V", 0);
  }

  @Override public Object invoke(Object p1) {
    return invoke((PopupSource) p1);
  }

  public Unit invoke(PopupSource popupSource) {
    Intrinsics.checkNotNullParameter(popupSource, "p1");
    PopupHost popupHost = (PopupHost) this.receiver;
    Objects.requireNonNull(popupHost);
    Intrinsics.checkNotNullParameter(popupSource, "consumer");
    // Nothing checks for an existing consumer, so the last source registered wins.
    popupHost.consumer = popupSource;
    return Unit.INSTANCE;
  }
}
