/*
 * Keeps the most visible item offered so far and hands it out through consume, with a throttle on
 * changes of item; reset clears the throttle but not the held item.
 */
package app.state;

public final class VisibilityTracker {
    public ViewportRatio visible;
    public long lastShownAt;
    public int lastIndex = -1;

    // Skips a newly offered item if the last one was handed out less than 300 ms ago.
    public final ViewportRatio consume() {
        ViewportRatio current = visible;
        ViewportRatio result = null;
        if (current != null) {
            if (current.index != lastIndex && System.currentTimeMillis() - lastShownAt < 300) {
                current = null;
            }
            // The timestamp is updated on every call that has a held item, including skipped ones,
            // so repeated calls less than 300 ms apart keep holding back a new index.
            lastShownAt = System.currentTimeMillis();
            if (current != null) {
                lastIndex = current.index;
            }
            result = current;
        }
        return result;
    }

    public final void offer(ViewportRatio visibility) {
        ViewportRatio current = visible;
        // Only a strictly larger fraction replaces the held item, so ties keep the earlier one.
        if ((current != null ? current.visibilityFraction : 0.0F) < visibility.visibilityFraction) {
            visible = visibility;
        }
    }

    public final void reset() {
        lastShownAt = 0L;
        lastIndex = -1;
    }
}
