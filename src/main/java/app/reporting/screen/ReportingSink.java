/*
 * Contract for screen-scoped analytics: set the current screen, then track events given as a
 * ReportingEvent, a property map or key-value pairs.
 */
package app.reporting.screen;

import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.ReportingEvent;

import java.util.Map;

import kotlin.Pair;

public interface ReportingSink {
    void setScreen(AppScreen appScreen);

    void trackEvent(ReportingEvent reportingEvent);

    void track(String str, Map<String, ? extends Object> map);

    void trackPairs(String str, Pair<String, ? extends Object>... properties);

    void trackPairsDeferred(String str, Pair<String, ? extends Object>... properties);
}
