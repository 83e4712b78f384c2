/*
 * Identifies each tracker backend; EventList pairs events with these values.
 */
package app.tracking;

public enum TrackerType {
    DEFAULT,
    FACEBOOK,
    INTERCOM,
    APPSFLYER,
    ITERABLE,
    CRASHLYTICS;
}
