/*
 * Event-builder callback that sets the builder's flagged field to true. OverlayViewedTracker
 * passes the shared INSTANCE when it tracks a "web overlay viewed" event, so every such event is
 * flagged.
 */
package app.web.overlay;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailSentFlagSetter extends Lambda<Unit> implements Function1<EventBuilder, Unit> {
  public static final EmailSentFlagSetter INSTANCE = new EmailSentFlagSetter();

  public EmailSentFlagSetter() {
    super(1);
  }

  @Override public Unit invoke(EventBuilder receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    receiver.flagged = true;
    return Unit.INSTANCE;
  }
}
