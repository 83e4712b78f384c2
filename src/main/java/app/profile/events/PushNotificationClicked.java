/*
 * Records "push notification clicked" via the default optional tracking call on the EventTracker
 * passed in, returning Unit.
 */
package app.profile.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PushNotificationClicked extends Lambda<Unit> implements Function1<EventTracker, Unit> {
  public static final PushNotificationClicked INSTANCE = new PushNotificationClicked();

  public PushNotificationClicked() {
    super(1);
  }

  @Override
  public final Unit invoke(EventTracker $receiver) {
    // Fails with an exception on a null tracker, so nothing is logged then.
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // Mask 2: the second parameter takes its default.
    EventTracker.trackDefaultOptional$default($receiver, "push notification clicked", null, 2);
    return Unit.INSTANCE;
  }
}
