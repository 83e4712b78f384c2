/*
 * Sends named analytics events tagged with the current app screen. setScreen must run before any
 * track call, because buildEvent merges its properties into every event and throws while they are
 * unset. PromoReporter and EventSet come lazily from the global Koin container on first use. track
 * and trackPairsDeferred dispatch every call, while trackPairs and trackWithId report once per
 * session against the EventSet.
 */
package app.reporting.screen;

import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.ReportingEvent;

import app.reporting3.PromoReporter;
import app.tracking.EventList;
import app.tracking.EventSet;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;
import app.ext.AppExtensionsKt;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.KoinComponent;

public final class AppReporter implements KoinComponent, ReportingSink {
    /**
     * Null until setScreen runs; each call replaces the map rather than merging into it.
     */
    public Map<String, ? extends Object> screenProperties;
    public final Lazy sinkLazy;
    public final Lazy trackerLazy;

    public AppReporter() {
        kotlin.LazyThreadSafetyMode mode = kotlin.LazyThreadSafetyMode.NONE;
        // NONE mode does not synchronize the lazy, so first access should happen on a single
        // thread.
        this.sinkLazy = AppExtensionsKt.createLazyWithMode(mode, new SinkProvider(this, null, null));
        this.trackerLazy = AppExtensionsKt.createLazyWithMode(mode, new TrackerProvider(this, null, null));
    }

    public final EventList buildEvent(String str, Map<String, ? extends Object> map) {
        TrackerType trackerType = TrackerType.DEFAULT;
        Map map2 = this.screenProperties;
        if (map2 != null) {
            // Screen properties are added last, so they override event properties on a clashing
            // key. For example, event {channel=a} plus screen {channel=b} gives channel=b. The
            // list holds a single DEFAULT tracker entry.
            return new EventList((Pair<TrackerType, ReportingEvent2>[]) new Pair[]{new Pair(trackerType, new ReportingEvent2(str, kotlin.collections.MapsKt.plus(map, map2), false))});
        }
        // Reached when setScreen was never called; it throws, so the following throw null never
        // runs.
        Intrinsics.throwUninitializedPropertyAccessException("appScreenProperties");
        throw null;
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return AppExtensionsKt.getGlobalKoin();
    }

    @Override
    public void setScreen(AppScreen appScreen) {
        Intrinsics.checkNotNullParameter(appScreen, "appScreen");
        Map properties = kotlin.collections.MapsKt.mutableMapOf(new Pair[]{new Pair("appScreen", appScreen.screen().toString())});
        // An empty channel string is left out, so the event then carries only appScreen.
        if (appScreen.channel().length() > 0) {
            properties.put("channel", appScreen.channel());
        }
        this.screenProperties = properties;
    }

    @Override
    public void track(String str, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(map, "properties");
        ((PromoReporter) this.trackerLazy.getValue()).dispatchBundle(buildEvent(str, map));
    }

    @Override
    public void trackEvent(ReportingEvent reportingEvent) {
        Intrinsics.checkNotNullParameter(reportingEvent, "event");
        track(reportingEvent.getName(), reportingEvent.getProperties());
    }

    @Override
    public void trackPairs(String str, Pair<String, ? extends Object>... properties) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(properties, "properties");
        // The name is passed as both the name and the id.
        trackWithId(str, str, kotlin.collections.MapsKt.toMap(properties));
    }

    @Override
    public void trackPairsDeferred(String str, Pair<String, ? extends Object>... properties) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(properties, "properties");
        track(str, kotlin.collections.MapsKt.toMap(properties));
    }

    /**
     * Builds the event like track does but sends it through reportOncePerSession with the lazily
     * fetched EventSet.
     */
    public void trackWithId(String str, String str2, Map<String, ? extends Object> map) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(str2, "id");
        Intrinsics.checkNotNullParameter(map, "properties");
        ((PromoReporter) this.trackerLazy.getValue()).reportOncePerSession(buildEvent(str, map), (EventSet) this.sinkLazy.getValue());
    }
}
