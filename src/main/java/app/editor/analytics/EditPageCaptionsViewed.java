/*
 * Tracker callback for viewing the edit page captions. It sends one event through trackDefault,
 * which carries the caller's params. It then sends three events with fixed names through the
 * Intercom, AppsFlyer and Iterable optional calls, in that order.
 */
package app.editor.analytics;

import app.reporting.v1.tracking.EventTracker;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditPageCaptionsViewed extends Lambda<Unit> implements Function1<EventTracker, Unit> {
    /**
     * Caller's event properties; only the trackDefault event receives them, through
     * CaptionsViewedSource.
     */
    public final /* synthetic */ Map $params;

    public EditPageCaptionsViewed(Map map) {
        super(1);
        this.$params = map;
    }

    @Override // kotlin.jvm.functions.Function1
    public Unit invoke(EventTracker eventTracker) {
        EventTracker eventTracker2 = eventTracker;
        Intrinsics.checkNotNullParameter(eventTracker2, "$receiver");
        eventTracker2.trackDefault("edit page captions viewed", new CaptionsViewedSource(this));
        // Each of these three calls passes its own event name, with null and 2 as the trailing
        // arguments.
        EventTracker.trackIntercomOptional(eventTracker2, "edit page captions viewed - mobile app", null, 2);
        EventTracker.trackAppsFlyerOptional(eventTracker2, "edit page caption viewed", null, 2);
        EventTracker.trackIterableOptional(eventTracker2, "visit_edit_page_android", null, 2);
        return Unit.INSTANCE;
    }
}
