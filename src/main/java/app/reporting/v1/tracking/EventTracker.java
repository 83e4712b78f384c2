package app.reporting.v1.tracking;

import java.util.ArrayList;
import java.util.List;

import app.tracking.ReportingEvent2;
import app.tracking.TrackerType;

import w0.p;
import w0.w.b.l;

/**
 * Collects events, each paired with its tracker type, in call order. This class only stores them
 * and sends nothing.
 */
public final class EventTracker {
    public final List<w0.i<TrackerType, ReportingEvent2>> events = new ArrayList<>();

    public EventTracker() {
	}

    public final boolean addEvent(TrackerType type, String name, l<? super EventBuilder, p> config) {
		w0.w.c.k.e(type, "type");
		w0.w.c.k.e(name, "name");
		w0.w.c.k.e(config, "config");
		List<w0.i<TrackerType, ReportingEvent2>> events = this.events;
		EventBuilder builder = new EventBuilder(name);
		// config must run before ReportingEvent2 is built, or the event would miss its properties
		// and flag.
		config.invoke(builder);
		ReportingEvent2 event = new ReportingEvent2(builder.eventName, builder.properties, builder.flagged);
		// ArrayList.add always returns true, so every track method does too.
		return events.add(new w0.i(type, event));
	}

    public static boolean trackAppsFlyerOptional(EventTracker tracker, String name, l config, int mask) {
		// Mask bit 2 means config was omitted and is replaced by DefaultEventConfig; other bits
		// are ignored.
		if ((mask & 2) != 0) {
			config = DefaultEventConfig.INSTANCE;
		}
		w0.w.c.k.e(name, "name");
		w0.w.c.k.e(config, "config");
		return tracker.addEvent(TrackerType.APPSFLYER, name, config);
	}

    public final boolean trackDefault(String name, l<? super EventBuilder, p> config) {
		w0.w.c.k.e(name, "name");
		w0.w.c.k.e(config, "config");
		return addEvent(TrackerType.DEFAULT, name, config);
	}

    public static boolean trackDefaultOptional(EventTracker tracker, String name, l config, int mask) {
		if ((mask & 2) != 0) {
			config = EmptyEventConfig.INSTANCE;
		}
		return tracker.trackDefault(name, config);
	}

    public final boolean trackFacebook(String name, l<? super EventBuilder, p> config) {
		w0.w.c.k.e(name, "name");
		w0.w.c.k.e(config, "config");
		return addEvent(TrackerType.FACEBOOK, name, config);
	}

    public static boolean trackIntercomOptional(EventTracker tracker, String name, l config, int mask) {
		if ((mask & 2) != 0) {
			config = NoOpTrackConfig.INSTANCE;
		}
		w0.w.c.k.e(name, "name");
		w0.w.c.k.e(config, "config");
		return tracker.addEvent(TrackerType.INTERCOM, name, config);
	}

    public final boolean trackIterable(String name, l<? super EventBuilder, p> config) {
		w0.w.c.k.e(name, "name");
		w0.w.c.k.e(config, "config");
		return addEvent(TrackerType.ITERABLE, name, config);
	}

    public static boolean trackIterableOptional(EventTracker tracker, String name, l config, int mask) {
		if ((mask & 2) != 0) {
			config = NoOpSessionConfig.INSTANCE;
		}
		return tracker.trackIterable(name, config);
	}
}
