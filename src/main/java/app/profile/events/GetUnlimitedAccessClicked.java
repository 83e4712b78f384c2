/*
 * Logs "get unlimited access clicked" through the default optional tracking call of the
 * EventTracker it is given; the class holds no state, so INSTANCE is reused.
 */
package app.profile.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class GetUnlimitedAccessClicked extends Lambda<Unit> implements Function1<EventTracker, Unit> {
  public static final GetUnlimitedAccessClicked INSTANCE = new GetUnlimitedAccessClicked();

  public GetUnlimitedAccessClicked() {
    super(1);
  }

  @Override
  public final Unit invoke(EventTracker $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // With mask 2 the second argument falls back to its declared default.
    EventTracker.trackDefaultOptional$default($receiver, "get unlimited access clicked", null, 2);
    return Unit.INSTANCE;
  }
}
