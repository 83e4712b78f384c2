/*
 * Stateless one-argument function that logs "about promo clicked" on the EventTracker it receives.
 */
package app.profile.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AboutPromoClicked extends Lambda<Unit> implements Function1<EventTracker, Unit> {
  public static final AboutPromoClicked INSTANCE = new AboutPromoClicked();

  public AboutPromoClicked() {
    super(1);
  }

  @Override
  public final Unit invoke(EventTracker $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // Mask 2 makes the default-argument form use the declared default for the second parameter
    // instead of the null passed.
    EventTracker.trackDefaultOptional$default($receiver, "about promo clicked", null, 2);
    return Unit.INSTANCE;
  }
}
