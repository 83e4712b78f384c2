/*
 * Logs a "my profile viewed" event on the tracker it is called with; it is used through the single
 * shared INSTANCE since it keeps no state.
 */
package app.profile.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MyProfileViewed extends Lambda<Unit> implements Function1<EventTracker, Unit> {
  public static final MyProfileViewed INSTANCE = new MyProfileViewed();

  public MyProfileViewed() {
    super(1);
  }

  @Override
  public final Unit invoke(EventTracker $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // The 2 is a default-argument mask for the second parameter.
    EventTracker.trackDefaultOptional$default($receiver, "my profile viewed", null, 2);
    return Unit.INSTANCE;
  }
}
