/*
 * Records the "mark logo as default checkbox clicked" event with the flag given at construction.
 * The flag reaches the event through a DefaultMarkAttributes, which reads it back from this
 * handler.
 */
package e.a.a.a.d.logo.actions;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class DefaultMarkCheckboxHandler extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final boolean isDefault;

    public DefaultMarkCheckboxHandler(boolean isDefault) {
        super(1);
        this.isDefault = isDefault;
    }

    @Override
    public Unit invoke(EventTracker eventTracker) {
        eventTracker.trackDefault("mark logo as default checkbox clicked", new DefaultMarkAttributes(this));
        return Unit.INSTANCE;
    }
}
