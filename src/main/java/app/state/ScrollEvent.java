/*
 * Event types for scroll activity: a visibility flag for an index, a scroll fraction, an index
 * range from start to end, and a scroll offset.
 */
package app.state;

public abstract class ScrollEvent {
    public static final class ScrollStateChange extends ScrollEvent {
        public final int index;
        public final boolean visible;

        public ScrollStateChange(int index, boolean visible) {
            super();
            this.index = index;
            this.visible = visible;
        }
    }

    public static final class ScrollFraction extends ScrollEvent {
        public final float fraction;

        public ScrollFraction(int index, float fraction) {
            super();
            this.fraction = fraction;
        }
    }

    /**
     * start and end are stored as given; nothing checks that start is at most end.
     */
    public static final class ScrollRange extends ScrollEvent {
        public final int start;
        public final int end;

        public ScrollRange(int start, int end) {
            super();
            this.start = start;
            this.end = end;
        }
    }

    public static final class ScrollOffset extends ScrollEvent {
        public final float offset;

        public ScrollOffset(int start, int end, float offset) {
            super();
            this.offset = offset;
        }
    }
}
