/*
 * A one-argument function run against an EventTracker. It records a widget-viewed event through
 * the default tracker, passing itself to PlatformIdProperty. Then it fires an optional AppsFlyer
 * event for a download-button click.
 */
package app.publish.events;

import app.reporting.v1.tracking.EventTracker;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VideoWidgetReporter extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * The map captured at construction; invoke does not read it directly.
     */
    public final Map $properties;

    public VideoWidgetReporter(Map map) {
        super(1);
        this.$properties = map;
    }

    @Override
    public Object invoke(Object obj) {
        EventTracker eventTracker = (EventTracker) obj;
        Intrinsics.checkNotNullParameter(eventTracker, "$receiver");
        eventTracker.trackDefault("publish video widget viewed", new PlatformIdProperty(this));
        EventTracker.trackAppsFlyerOptional(eventTracker, "edit page download button clicked", null, 2);
        // Returns Unit to satisfy the Kotlin Function1 contract.
        return Unit.INSTANCE;
    }
}
