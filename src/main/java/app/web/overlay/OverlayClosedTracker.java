/*
 * Event-tracker callback that records a "web overlay closed" event. Through an
 * EmailSentSelectedTracker built from this instance, it attaches the dismissible flag given at
 * construction as the event's "email sent selected" property.
 */
package app.web.overlay;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class OverlayClosedTracker extends Lambda<Unit> implements Function1<EventTracker, Unit> {
  public final boolean dismissible;

  public OverlayClosedTracker(boolean dismissible) {
    super(1);
    this.dismissible = dismissible;
  }

  @Override public Unit invoke(EventTracker receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    receiver.track("web overlay closed", new EmailSentSelectedTracker(this));
    return Unit.INSTANCE;
  }
}
