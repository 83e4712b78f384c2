/*
 * A stateless function that records the "add logo to video button clicked" event on the tracker it
 * receives. Because it has no fields, INSTANCE is the single shared copy.
 */
package e.a.a.a.d.logo.actions;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class AddLogoClickTracker extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public static final AddLogoClickTracker INSTANCE = new AddLogoClickTracker();

    public AddLogoClickTracker() {
        super(1);
    }

    @Override
    public Unit invoke(EventTracker eventTracker) {
        EventTracker.trackDefaultOptional$default(eventTracker, "add logo to video button clicked", null, 2);
        return Unit.INSTANCE;
    }
}
