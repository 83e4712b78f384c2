package app.reporting;

import android.app.Application;

import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.ReportingEvent;

import java.util.Map;

import app.reporting.screen.AppReporter;
import app.reporting.screen.ReportingSink;
import s0.q.b;
import w0.i;
import w0.w.c.k;

/**
 * Every reporting call is checked with k.e and then forwarded unchanged to the delegate. This
 * class keeps no reporting state of its own.
 */
public final class ReportingViewModel extends b implements ReportingSink {
    /**
     * Each view model creates its own AppReporter, so two instances never share a delegate through
     * this field.
     */
    public final ReportingSink delegate = new AppReporter();

    public ReportingViewModel(Application application) {
        super(application);
    }

    @Override
    public void setScreen(AppScreen appScreen) {
        k.e(appScreen, "appScreen");
        this.delegate.setScreen(appScreen);
    }

    @Override
    public void trackEvent(ReportingEvent event) {
        k.e(event, "event");
        this.delegate.trackEvent(event);
    }

    @Override
    public void track(String name, Map<String, ? extends Object> properties) {
        k.e(name, "name");
        k.e(properties, "properties");
        this.delegate.track(name, properties);
    }

    /**
     * The varargs array is handed on as one array, keeping its order and length.
     */
    @Override
    public void logEventParams(String name, i<String, ? extends Object>... properties) {
        k.e(name, "name");
        k.e(properties, "properties");
        this.delegate.logEventParams(name, properties);
    }

    @Override
    public void logEventTimed(String name, i<String, ? extends Object>... properties) {
        k.e(name, "name");
        k.e(properties, "properties");
        this.delegate.logEventTimed(name, properties);
    }
}
