/*
 * Holds an ordered list of events, each paired with the tracker type it targets, built either from
 * varargs pairs or from an existing list.
 */
package app.tracking;

import java.util.List;

import app.ext.AppExtensionsKt;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public class EventList {

    @NotNull
    public final List<Pair<TrackerType, ReportingEvent2>> events;

    public EventList(@NotNull Pair<? extends TrackerType, ReportingEvent2>... events) {
        Intrinsics.checkNotNullParameter(events, "events");
        // The varargs array becomes a list through an app extension, and the second null check
        // guards that result.
        List eventList = AppExtensionsKt.arrayToList(events);
        Intrinsics.checkNotNullParameter(eventList, "events");
        this.events = eventList;
    }

    public EventList(@NotNull List<? extends Pair<? extends TrackerType, ReportingEvent2>> events) {
        Intrinsics.checkNotNullParameter(events, "events");
        // The given list is kept by reference after an unchecked cast, so later changes to it show
        // through events.
        this.events = (List<Pair<TrackerType, ReportingEvent2>>) (List) events;
    }
}
