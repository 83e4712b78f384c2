/*
 * Stateless function that records "help & feedback clicked" on its EventTracker argument.
 */
package app.profile.events;

import app.reporting.v1.tracking.EventTracker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HelpFeedbackClicked extends Lambda<Unit> implements Function1<EventTracker, Unit> {
  public static final HelpFeedbackClicked INSTANCE = new HelpFeedbackClicked();

  public HelpFeedbackClicked() {
    // Arity 1 matches the single tracker argument that invoke takes.
    super(1);
  }

  @Override
  public final Unit invoke(EventTracker $receiver) {
    Intrinsics.checkNotNullParameter($receiver, "$receiver");
    // Mask 2 leaves the second parameter at its default rather than the null passed.
    EventTracker.trackDefaultOptional$default($receiver, "help & feedback clicked", null, 2);
    return Unit.INSTANCE;
  }
}
