package app.publish.events;

import app.reporting.v1.tracking.EventTracker;

import java.util.Map;

import w0.p;
import w0.w.c.k;
import w0.w.c.l;

/**
 * Runs with an EventTracker as its argument and sends two fixed events on every call.
 */
public final class VideoWidgetReporter extends l implements w0.w.b.l {
    public final Map $properties;

    public VideoWidgetReporter(Map map) {
        super(1);
        this.$properties = map;
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an EventTracker fails here with ClassCastException.
        EventTracker eventTracker = (EventTracker) obj;
        k.e(eventTracker, "$receiver");
        eventTracker.trackDefault("publish video widget viewed", new PlatformIdProperty(this));
        EventTracker.trackAppsFlyerOptional$default(eventTracker, "edit page download button clicked", null, 2);
        return p.a;
    }
}
