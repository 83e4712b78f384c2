/*
 * Mutable reporting event holding a required name, an optional second event name, a screen, a
 * required-click flag and an insertion-ordered property map. Properties come from the constructor
 * map and from later plusAssign calls.
 */
package com.talvelia.promo.events;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public class ReportingEvent {
    private final String name;
    private final String intercomEventName;
    private boolean clickedOnRequired;
    private Screen screen;
    /**
     * Created fresh for each event, so later puts never change the caller's map; LinkedHashMap
     * keeps keys in insertion order.
     */
    private final Map<String, Object> properties;

    public ReportingEvent(String name) {
        this(name, null, null);
    }

    public ReportingEvent(String name, Map<String, ?> properties) {
        this(name, properties, null);
    }

    public ReportingEvent(String name, Map<String, ?> properties, String intercomEventName) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.intercomEventName = intercomEventName;
        this.properties = new LinkedHashMap();
        // A null map leaves the properties empty; otherwise the entries are copied in.
        if (properties != null) getProperties().putAll(properties);
    }

    public final String getName() {
        return name;
    }

    public final String getIntercomEventName() {
        return intercomEventName;
    }

    public final boolean getClickedOnRequired() {
        return clickedOnRequired;
    }

    public final void setClickedOnRequired(boolean clickedOnRequired) {
        this.clickedOnRequired = clickedOnRequired;
    }

    public final void setScreen(Screen screen) {
        this.screen = screen;
    }

    public final Screen getScreen() {
        return screen;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    /**
     * Adds one property; a repeated key replaces the earlier value but keeps its original
     * position.
     */
    public final void plusAssign(Pair<String, ?> pair) {
        Intrinsics.checkNotNullParameter(pair, "property");
        getProperties().put((String)pair.getFirst(), pair.getSecond());
    }
}
