/*
 * Event-tracker callback that records a "web overlay button clicked" event. track$default is
 * called with mask 2, which under Kotlin's default-argument convention leaves the second parameter
 * at its default.
 */
package app.web.overlay;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ButtonClickTracker extends Lambda<Unit> implements Function1<EventTracker, Unit> {
  public static final ButtonClickTracker INSTANCE = new ButtonClickTracker();

  public ButtonClickTracker() {
    super(1);
  }

  @Override public Unit invoke(EventTracker receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    EventTracker.track$default(receiver, "web overlay button clicked", null, 2);
    return Unit.INSTANCE;
  }
}
