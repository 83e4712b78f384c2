/*
 * Logs "restore purchase succeeded" on the EventTracker it receives; it is stateless and shared
 * through INSTANCE.
 */
package app.profile.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RestorePurchaseSucceeded extends Lambda<Unit> implements Function1<EventTracker, Unit> {
  public static final RestorePurchaseSucceeded INSTANCE = new RestorePurchaseSucceeded();

  public RestorePurchaseSucceeded() {
    super(1);
  }

  @Override
  public final Unit invoke(EventTracker $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // Unlike the neighbouring click events, this goes through a different tracker method than
    // trackDefaultOptional; mask 2 again defaults the second parameter.
    EventTracker.trackAppsFlyerOptional$default($receiver, "restore purchase succeeded", null, 2);
    return Unit.INSTANCE;
  }
}
