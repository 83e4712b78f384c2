/*
 * Base of the view events. Marker is for events that carry no data, and Point2 is for events whose
 * integer x and y come from getters each subclass supplies.
 */
package app.flowbinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ViewEvent {

    public static abstract class Marker extends ViewEvent {
        public Marker() {
            super(null);
        }
    }

    public static abstract class Point2 extends ViewEvent {
        public abstract int getX();

        public abstract int getY();

        public Point2() {
            super(null);
        }
    }

    public ViewEvent() {
    }

    /**
     * Both nested bases reach this constructor through super(null).
     */
    public ViewEvent(DefaultConstructorMarker marker) {
        this();
    }
}
