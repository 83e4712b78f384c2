/*
 * Event-tracker callback that records a "web overlay viewed" event and configures it with the
 * shared EmailSentFlagSetter, which marks the event's builder as flagged; INSTANCE is a shared
 * singleton.
 */
package app.web.overlay;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverlayViewedTracker extends Lambda<Unit> implements Function1<EventTracker, Unit> {
  public static final OverlayViewedTracker INSTANCE = new OverlayViewedTracker();

  public OverlayViewedTracker() {
    super(1);
  }

  @Override public Unit invoke(EventTracker receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    receiver.track("web overlay viewed", EmailSentFlagSetter.INSTANCE);
    return Unit.INSTANCE;
  }
}
