/*
 * Names the two gestures a channel selection can report, with their labels.
 */
package app.analytics.homefeed;

public enum GestureType {
    SWIPE("swipe"),
    TAP("tap");

    public final String label;

    private GestureType(String label) {
        this.label = label;
    }
}
