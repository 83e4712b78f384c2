/*
 * Reporting helpers that send an event on behalf of a screen class. Every overload funnels into
 * event(Class, ReportingEvent), which reads the class's @AppScreen annotation, stores it on one
 * shared sink, then tracks the event. A class without the annotation makes the call throw.
 */
package com.talvelia.promo.events;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.reporting.screen.AppReporter;
import app.reporting.screen.ReportingSink;

import kotlin.jvm.internal.Intrinsics;

public final class ExtensionsKt {
    /**
     * One sink shared by every call; setScreen runs before each trackEvent, so the sink's screen
     * is set again for each event.
     */
    private static final ReportingSink reporting = new AppReporter();
    public static final String ANNOTATION_REQUIRED = "@AppScreen is required to call the function";

    /** No need to create ReportingEvents with 1 parameter
     * use this function instead */
    public static final void event(Activity receiver, String eventName) {
        Intrinsics.checkNotNullParameter(receiver, "$this$event");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // Wraps the name in a ReportingEvent with an empty property map.
        event(receiver.getClass(), new ReportingEvent(eventName));
    }

    /** Must Activity to be annotated with @AppScreen */
    public static final void event(Activity receiver, ReportingEvent reportingEvent) {
        Intrinsics.checkNotNullParameter(receiver, "$this$event");
        Intrinsics.checkNotNullParameter(reportingEvent, "reportingEvent");
        event(receiver.getClass(), reportingEvent);
    }

    /** No need to create ReportingEvents with 1 parameter
     * use this function instead */
    public static final void event(Fragment receiver, String eventName) {
        Intrinsics.checkNotNullParameter(receiver, "$this$event");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        event(receiver.getClass(), new ReportingEvent(eventName));
    }

    /** Must Fragment to be annotated with @AppScreen */
    public static final void event(Fragment receiver, ReportingEvent reportingEvent) {
        Intrinsics.checkNotNullParameter(receiver, "$this$event");
        Intrinsics.checkNotNullParameter(reportingEvent, "reportingEvent");
        event(receiver.getClass(), reportingEvent);
    }

    public static final void event(Class<?> cls, ReportingEvent reportingEvent) {
        // Looks only at the exact runtime class: AppScreen is not marked @Inherited, so an
        // annotation on a superclass is not seen for a subclass.
        AppScreen requireScreenAnnotation = cls.getAnnotation(AppScreen.class);
        // Throws IllegalStateException before the sink is touched, so a missing annotation reports
        // nothing.
        if (requireScreenAnnotation == null)
            throw new IllegalStateException(ANNOTATION_REQUIRED);
        ReportingSink reportingSink = reporting;
        Intrinsics.checkNotNullExpressionValue(requireScreenAnnotation, "it");
        reportingSink.setScreen(requireScreenAnnotation);
        reportingSink.trackEvent(reportingEvent);
    }
}
