package app.core.reporting.v1.tracking;

/**
 * The properties of one event being built; a null value is not stored.
 */
public interface EventProperties {
    void put(String property, Object value);
}
