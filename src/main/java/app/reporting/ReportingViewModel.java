/*
 * View model that implements ReportingSink by forwarding every call, with the same arguments, to
 * an AppReporter it creates itself. Each method checks its parameters for null first, so a null
 * fails here before the delegate sees it. The reporter lives exactly as long as this view model
 * instance.
 */
package app.reporting;

import android.app.Application;

import com.talvelia.promo.events.AppScreen;
import com.talvelia.promo.events.ReportingEvent;

import java.util.Map;

import app.reporting.screen.AppReporter;
import app.reporting.screen.ReportingSink;
import androidx.lifecycle.AndroidViewModel;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class ReportingViewModel extends AndroidViewModel implements ReportingSink {
    /**
     * Created per view model instance, so screens that share this view model also share the
     * reporter's state.
     */
    public final ReportingSink delegate = new AppReporter();

    public ReportingViewModel(Application application) {
        super(application);
    }

    @Override
    public void setScreen(AppScreen appScreen) {
        Intrinsics.checkNotNullParameter(appScreen, "appScreen");
        this.delegate.setScreen(appScreen);
    }

    @Override
    public void trackEvent(ReportingEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");
        this.delegate.trackEvent(event);
    }

    @Override
    public void track(String name, Map<String, ? extends Object> properties) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.delegate.track(name, properties);
    }

    /**
     * The varargs array is handed on as a single array, not re-spread.
     */
    @Override
    public void trackPairs(String name, Pair<String, ? extends Object>... properties) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.delegate.trackPairs(name, properties);
    }

    /**
     * Goes to the delegate's trackPairsDeferred. Any deferral happens inside AppReporter, not
     * here.
     */
    @Override
    public void trackPairsDeferred(String name, Pair<String, ? extends Object>... properties) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(properties, "properties");
        this.delegate.trackPairsDeferred(name, properties);
    }
}
