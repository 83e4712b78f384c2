/*
 * Holds one shared instance and declares no other members.
 */
package app.myvideos.channel.analytics;

public final class TrackerHolder {
    public static final TrackerHolder INSTANCE = new TrackerHolder();
}
