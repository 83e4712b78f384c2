/*
 * Event-tracker callback that records a "web overlay email sent" event. It calls track$default
 * with mask 2, so the second parameter keeps its default; INSTANCE is a shared singleton.
 */
package app.web.overlay;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmailSentTracker extends Lambda<Unit> implements Function1<EventTracker, Unit> {
  public static final EmailSentTracker INSTANCE = new EmailSentTracker();

  public EmailSentTracker() {
    super(1);
  }

  @Override public Unit invoke(EventTracker receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    EventTracker.track$default(receiver, "web overlay email sent", null, 2);
    return Unit.INSTANCE;
  }
}
