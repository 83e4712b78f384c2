/*
 * Wraps one tracker and one event as a Kotlin function with no arguments, so the tracking call can
 * be passed around and run later.
 */
package app.tracking;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;

public final class TrackAction extends Lambda implements Function0 {

    @NotNull
    public final Tracker tracker;
    @NotNull
    public final ReportingEvent2 event;

    @Override
    public Object invoke() {
        this.tracker.track(this.event);
        return Unit.INSTANCE;
    }

    public TrackAction(@NotNull Tracker tracker, @NotNull ReportingEvent2 event) {
        // Arity 0 matches Function0.
        super(0);
        this.tracker = tracker;
        this.event = event;
    }
}
