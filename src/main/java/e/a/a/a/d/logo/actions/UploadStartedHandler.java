/*
 * Records the "upload logo started" event for the path given at construction. It passes
 * trackDefault an UploadStartedAttributes, which reads this handler's path.
 */
package e.a.a.a.d.logo.actions;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadStartedHandler extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final String path;

    public UploadStartedHandler(String path) {
        super(1);
        this.path = path;
    }

    @Override
    public Unit invoke(EventTracker eventTracker) {
        eventTracker.trackDefault("upload logo started", new UploadStartedAttributes(this));
        return Unit.INSTANCE;
    }
}
