/*
 * Accumulates events tagged with a TrackerType. Every track method ends in addEvent, which builds
 * an EventBuilder from the name, lets the config function fill it, and stores a Pair of the type
 * and a ReportingEvent2. The instance methods fix a TrackerType. The static variants take a mask,
 * and when bit 2 is set they replace the given config with a no-op for that type. Many static
 * names only forward to an Optional method, so changing one default changes all of its aliases.
 */
package app.reporting.v1.tracking;

import java.util.ArrayList;
import java.util.List;

import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class EventTracker {
    /**
     * Grows by one Pair per addEvent call. Nothing in this class reads or clears it.
     */
    public final List<kotlin.Pair<TrackerType, ReportingEvent2>> events = new ArrayList<>();

    public EventTracker() {
	}

    /**
     * The config runs before the event is built, so whatever it puts is stored. If config throws,
     * nothing is added. ArrayList.add always returns true, so the result is true whenever it
     * returns.
     */
    public final boolean addEvent(TrackerType type, String name, Function1<? super EventBuilder, Unit> config) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(type, "type");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
		List<kotlin.Pair<TrackerType, ReportingEvent2>> events = this.events;
		EventBuilder builder = new EventBuilder(name);
		config.invoke(builder);
		ReportingEvent2 event = new ReportingEvent2(builder.eventName, builder.properties, builder.flagged);
		return events.add(new kotlin.Pair(type, event));
	}

    /**
     * Bit 2 replaces config with DefaultEventConfig. Masks 2 and 3 ignore the passed config, even
     * null. Masks 0 and 1 keep it, and it must then be non-null.
     */
    public static boolean trackAppsFlyerOptional(EventTracker tracker, String name, Function1 config, int mask) {
		if ((mask & 2) != 0) {
			config = DefaultEventConfig.INSTANCE;
		}
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
		return tracker.addEvent(TrackerType.APPSFLYER, name, config);
	}

    public final boolean trackDefault(String name, Function1<? super EventBuilder, Unit> config) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
		return addEvent(TrackerType.DEFAULT, name, config);
	}

    /**
     * Bit 2 swaps in EmptyEventConfig. The null checks on name and config happen inside
     * trackDefault.
     */
    public static boolean trackDefaultOptional(EventTracker tracker, String name, Function1 config, int mask) {
		if ((mask & 2) != 0) {
			config = EmptyEventConfig.INSTANCE;
		}
		return tracker.trackDefault(name, config);
	}

    // Java callers reach trackDefaultOptional under these two names too.
    public static boolean trackDefaultOptional$default(EventTracker tracker, String name, Function1 config, int mask) {
		return trackDefaultOptional(tracker, name, config, mask);
	}

    public static boolean defaultEvent$default(EventTracker tracker, String name, Function1 config, int mask) {
		return trackDefaultOptional(tracker, name, config, mask);
	}

    /**
     * FACEBOOK has only this instance method, with no mask variant.
     */
    public final boolean trackFacebook(String name, Function1<? super EventBuilder, Unit> config) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
		return addEvent(TrackerType.FACEBOOK, name, config);
	}

    /**
     * The swap to NoOpTrackConfig happens before the null checks, so mask 2 with a null config
     * still adds an INTERCOM event.
     */
    public static boolean trackIntercomOptional(EventTracker tracker, String name, Function1 config, int mask) {
		if ((mask & 2) != 0) {
			config = NoOpTrackConfig.INSTANCE;
		}
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
		return tracker.addEvent(TrackerType.INTERCOM, name, config);
	}

    public final boolean trackIterable(String name, Function1<? super EventBuilder, Unit> config) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(config, "config");
		return addEvent(TrackerType.ITERABLE, name, config);
	}

    /**
     * Bit 2 swaps in NoOpSessionConfig, and the checks happen in trackIterable.
     */
    public static boolean trackIterableOptional(EventTracker tracker, String name, Function1 config, int mask) {
		if ((mask & 2) != 0) {
			config = NoOpSessionConfig.INSTANCE;
		}
		return tracker.trackIterable(name, config);
	}

    /**
     * Gives the same result as trackDefaultOptional with mask 2: a DEFAULT event with no
     * properties.
     */
    public final boolean trackDefault(String name) {
		return trackDefault(name, EmptyEventConfig.INSTANCE);
	}

    /**
     * Forwards the mask unchanged, so bit 2 still drops the passed config.
     */
    public static boolean trackDefault(EventTracker tracker, String name, Function1 config, int mask) {
		return trackDefaultOptional(tracker, name, config, mask);
	}

    public static boolean trackDefault$default(EventTracker tracker, String name, Function1 config, int mask) {
		return trackDefaultOptional(tracker, name, config, mask);
	}

    /**
     * An alias of the two-argument trackDefault, so its events are DEFAULT type.
     */
    public final boolean track(String name, Function1<? super EventBuilder, Unit> config) {
		return trackDefault(name, config);
	}

    public static boolean track$default(EventTracker tracker, String name, Function1 config, int mask) {
		return trackDefaultOptional(tracker, name, config, mask);
	}

    /**
     * Passes the mask through unchanged, so, like trackAppsFlyerOptional, it ignores config when
     * bit 2 is set.
     */
    public static boolean trackAppsFlyer(EventTracker tracker, String name, Function1 config, int mask) {
		return trackAppsFlyerOptional(tracker, name, config, mask);
	}

    public static boolean trackAppsFlyerOptional$default(EventTracker tracker, String name, Function1 config, int mask) {
		return trackAppsFlyerOptional(tracker, name, config, mask);
	}

    public static boolean trackIntercomOptional$default(EventTracker tracker, String name, Function1 config, int mask) {
		return trackIntercomOptional(tracker, name, config, mask);
	}

    public static boolean intercomEvent$default(EventTracker tracker, String name, Function1 config, int mask) {
		return trackIntercomOptional(tracker, name, config, mask);
	}

    public static boolean trackIterableOptional$default(EventTracker tracker, String name, Function1 config, int mask) {
		return trackIterableOptional(tracker, name, config, mask);
	}

    public static boolean iterableEvent$default(EventTracker tracker, String name, Function1 config, int mask) {
		return trackIterableOptional(tracker, name, config, mask);
	}
}
