/*
 * Events produced by TabEventFlow: an idle marker, a page selection with a flag, and a scroll of a
 * page by a fraction.
 */
package app.state;

public abstract class TabEvent {
    public static final class TabIdleEvent extends TabEvent {
        public static final TabIdleEvent INSTANCE = new TabIdleEvent();

        public TabIdleEvent() {
            super();
        }
    }

    public static final class TabSelectedEvent extends TabEvent {
        public final int position;
        /**
         * Holds isDragging when a tab is selected, and false when TabEventFlow becomes active.
         */
        public final boolean selected;

        public TabSelectedEvent(int position, boolean selected) {
            super();
            this.position = position;
            this.selected = selected;
        }
    }

    public static final class TabScrolledEvent extends TabEvent {
        public final int position;
        public final float fraction;

        public TabScrolledEvent(int position, float fraction) {
            super();
            this.position = position;
            this.fraction = fraction;
        }
    }
}
