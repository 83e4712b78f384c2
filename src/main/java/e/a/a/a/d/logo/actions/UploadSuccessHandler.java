/*
 * Records the "upload logo success" event twice. The first call goes through trackDefault with an
 * UploadSuccessAttributes carrying the uri, and the second through the static
 * trackAppsFlyerOptional with no attributes.
 */
package e.a.a.a.d.logo.actions;

import app.reporting.v1.tracking.EventTracker;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class UploadSuccessHandler extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    public final String uri;

    public UploadSuccessHandler(String uri) {
        super(1);
        this.uri = uri;
    }

    @Override
    public Unit invoke(EventTracker eventTracker) {
        eventTracker.trackDefault("upload logo success", new UploadSuccessAttributes(this));
        EventTracker.trackAppsFlyerOptional(eventTracker, "upload logo success", null, 2);
        return Unit.INSTANCE;
    }
}
