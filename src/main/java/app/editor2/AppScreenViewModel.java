/*
 * Sends analytics events tagged with the current screen. The constructor turns the AppScreen
 * annotation's screen() value into an "appScreen" parameter. Each send method funnels into
 * sendEvent, which merges that parameter into the caller's pairs, wraps the result in a
 * ReportingEvent2 for the DEFAULT tracker, and hands a one-element EventList to a PromoReporter.
 * The reporter comes from Koin on the first send, through an unsynchronized lazy
 * (LazyThreadSafetyMode.NONE). sendEventOnce keeps a set of names so that each name goes out at
 * most once per view model instance.
 */
package app.editor2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.talvelia.promo.events.AppScreen;

import app.ext.AppExtensionsKt;
import app.reporting3.PromoReporter;
import app.tracking.EventList;
import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class AppScreenViewModel extends AndroidViewModel implements org.koin.core.KoinComponent
{
    /**
     * PromoReporterLookup resolves the reporter through getKoin below; with mode NONE the first
     * getValue does this without locking.
     */
    public final Lazy analyticsLazy = AppExtensionsKt.createLazyWithMode(LazyThreadSafetyMode.NONE, new PromoReporterLookup(this, null, null));
    public final Pair<String, String> screenPair;
    /**
     * Holds only event names, never their parameters; it grows for the life of the view model.
     */
    public final Set<String> sentEvents;
    
    public AppScreenViewModel(final Application application, final AppScreen appScreen) {
        super(application);
        final String s = appScreen.screen().toString();
        this.screenPair = new Pair<>("appScreen", s);
        this.sentEvents = new LinkedHashSet<>();
    }
    
    public final void sendEvent(final String s, final Pair<String, ? extends Object>... array) {
        final PromoReporter reporter = (PromoReporter)this.analyticsLazy.getValue();
        final Pair[] bundle = new Pair[1];
        final TrackerType trackerType = TrackerType.DEFAULT;
        // Kotlin's mapOf keeps the last value when the same key appears twice among the caller's
        // pairs.
        final Map map = MapsKt.mapOf(array);
        final Pair screenPair = this.screenPair;
        Map params;
        // the screen name is always attached to the event parameters
        if (map.isEmpty()) {
            params = AppExtensionsKt.mapOf(screenPair);
        } else {
            // The copy keeps the caller's pair order and lets the screen entry be appended; a
            // caller pair keyed "appScreen" is replaced by the screen value.
            final LinkedHashMap copy = new LinkedHashMap<>(map);
            copy.put(screenPair.getFirst(), screenPair.getSecond());
            params = copy;
        }
        final ReportingEvent2 event = new ReportingEvent2(s, params, false);
        bundle[0] = new Pair<>(trackerType, event);
        reporter.dispatchBundle(new EventList(bundle));
    }
    
    @Override
    public org.koin.core.Koin getKoin() {
        return AppExtensionsKt.getGlobalKoin();
    }
    
    public final void sendEventOnce(final String s) {
        // A second call with the same name finds it in sentEvents and sends nothing, e.g. two
        // sendEventOnce("x") calls produce one event.
        if (!this.sentEvents.contains(s)) {
            this.sentEvents.add(s);
            this.sendEvent(s, new Pair[0]);
        }
    }
    
    public final void sendEventOnly(final String s) {
        this.sendEvent(s, new Pair[0]);
    }
    
    public final void sendOutroEvent(final String s, final boolean b) {
        this.sendEvent(s, new Pair[] { new Pair<>("isOutro", b) });
    }
    
    public final void sendPositionEvent(final String s, final String s2) {
        this.sendEvent(s, new Pair[] { new Pair<>("position", s2) });
    }
}
