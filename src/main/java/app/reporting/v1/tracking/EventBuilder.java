package app.reporting.v1.tracking;

import java.util.LinkedHashMap;
import java.util.Map;

public final class EventBuilder {
    public final Map<String, Object> properties;
    public final String eventName;
    public boolean flagged;

    public EventBuilder(String name) {
        w0.w.c.k.e(name, "name");
        this.eventName = name;
        // LinkedHashMap keeps properties in insertion order. A repeated key keeps its first
        // position but takes the new value.
        this.properties = new LinkedHashMap<>();
    }

    /**
     * Unlike putProperty, this stores null values and overwrites existing keys.
     */
    public final void addProperties(Map<String, ? extends Object> props) {
        w0.w.c.k.e(props, "props");
        properties.putAll(props);
    }

    // Null values are not stored
    public final <T> void putProperty(String property, T value) {
        w0.w.c.k.e(property, "$this$to");
        if (value != null) {
            properties.put(property, value);
        }
    }
}
