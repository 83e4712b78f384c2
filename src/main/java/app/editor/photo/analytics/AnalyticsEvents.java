/*
 * Holds a single shared instance and declares no other members.
 */
package app.editor.photo.analytics;

public final class AnalyticsEvents {
    public static final AnalyticsEvents INSTANCE = new AnalyticsEvents();

}
