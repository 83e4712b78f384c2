/*
 * Gathers the name, a flag and the properties of one event. EventTracker.addEvent then copies
 * these into a ReportingEvent2. put and putProperty share the same null check, while addProperties
 * bypasses it.
 */
package app.reporting.v1.tracking;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventBuilder implements app.core.reporting.v1.tracking.EventProperties {
    /**
     * LinkedHashMap keeps properties in first-insertion order. A repeated key overwrites the value
     * but keeps the key's place.
     */
    public final Map<String, Object> properties;
    public final String eventName;
    /**
     * Starts false. addEvent passes it on to ReportingEvent2 as is.
     */
    public boolean flagged;

    public EventBuilder(String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(name, "name");
        this.eventName = name;
        this.properties = new LinkedHashMap<>();
    }

    public final void addProperties(Map<String, ? extends Object> props) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(props, "props");
        // Unlike putProperty, this stores null values too.
        properties.putAll(props);
    }

    // Null values are not stored
    public final <T> void putProperty(String property, T value) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(property, "$this$to");
        if (value != null) {
            properties.put(property, value);
        }
    }

    @Override
    public final void put(String property, Object value) {
        putProperty(property, value);
    }
}
