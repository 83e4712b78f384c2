/*
 * Event-builder callback that adds the "email sent selected" property. Its value is the
 * dismissible flag of the OverlayClosedTracker that created it, so each "web overlay closed" event
 * carries that flag.
 */
package app.web.overlay;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailSentSelectedTracker extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
  public final OverlayClosedTracker closeTracker;

  public EmailSentSelectedTracker(OverlayClosedTracker closeTracker) {
    super(1);
    this.closeTracker = closeTracker;
  }

  @Override public Unit invoke(EventBuilder receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    receiver.putProperty("email sent selected", this.closeTracker.dismissible);
    return Unit.INSTANCE;
  }
}
