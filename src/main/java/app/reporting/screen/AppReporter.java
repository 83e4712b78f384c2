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

import w0.e_2;
import w0.i;
import w0.w.c.k;

import z0.a.b.f;

/**
 * Sends events through PromoReporter with the current screen's properties merged in. setScreen
 * must run before any track method.
 */
public final class AppReporter implements f, ReportingSink {
    public Map<String, ? extends Object> screenProperties;
    public final e_2 sinkLazy;
    public final e_2 trackerLazy;

    public AppReporter() {
        w0.f mode = w0.f.NONE;
        this.sinkLazy = AppExtensionsKt.createLazyWithMode(mode, new SinkProvider(this, null, null));
        this.trackerLazy = AppExtensionsKt.createLazyWithMode(mode, new TrackerProvider(this, null, null));
    }

    public final EventList buildEvent(String str, Map<String, ? extends Object> map) {
        TrackerType trackerType = TrackerType.DEFAULT;
        Map map2 = this.screenProperties;
        if (map2 != null) {
            // Always builds a single-entry list for the DEFAULT tracker, combining the event's map
            // and the screen map.
            return new EventList((i<TrackerType, ReportingEvent2>[]) new i[]{new i(trackerType, new ReportingEvent2(str, w0.r.f.z(map, map2), false))});
        }
        // Reached only when setScreen has not run yet; the call then always ends in an exception.
        k.k("appScreenProperties");
        throw null;
    }

    @Override
    public z0.a.b.a t() {
        return AppExtensionsKt.getGlobalKoin();
    }

    @Override
    public void setScreen(AppScreen appScreen) {
        k.e(appScreen, "appScreen");
        // This replaces the previous screen's properties instead of merging with them.
        Map properties = w0.r.f.v(new i[]{new i("appScreen", appScreen.screen().toString())});
        // An empty channel is left out, so only the appScreen entry remains.
        if (appScreen.channel().length() > 0) {
            properties.put("channel", appScreen.channel());
        }
        this.screenProperties = properties;
    }

    @Override
    public void track(String str, Map<String, ? extends Object> map) {
        k.e(str, "name");
        k.e(map, "properties");
        ((PromoReporter) this.trackerLazy.getValue()).dispatchBundle(buildEvent(str, map));
    }

    @Override
    public void trackEvent(ReportingEvent reportingEvent) {
        k.e(reportingEvent, "event");
        track(reportingEvent.getName(), reportingEvent.getProperties());
    }

    @Override
    public void trackPairs(String str, i<String, ? extends Object>... properties) {
        k.e(str, "name");
        k.e(properties, "properties");
        // The name also serves as the id, so these events take the once-per-session path.
        trackWithId(str, str, w0.r.f.G(properties));
    }

    @Override
    public void trackPairsDeferred(String str, i<String, ? extends Object>... properties) {
        k.e(str, "name");
        k.e(properties, "properties");
        // Sends on every call, with no once-per-session check.
        track(str, w0.r.f.G(properties));
    }

    public void trackWithId(String str, String str2, Map<String, ? extends Object> map) {
        k.e(str, "name");
        k.e(str2, "id");
        k.e(map, "properties");
        ((PromoReporter) this.trackerLazy.getValue()).reportOncePerSession(buildEvent(str, map), (EventSet) this.sinkLazy.getValue());
    }
}
