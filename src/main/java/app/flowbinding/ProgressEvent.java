/*
 * A closed family of progress events. Complete and Progress each carry one integer, and Scroll
 * carries horizontal and vertical scroll positions.
 */
package app.flowbinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ProgressEvent {

    public static final class Complete extends ProgressEvent {
        public final int value;

        public Complete(int value) {
            super(null);
            this.value = value;
        }
    }

    public static final class Progress extends ProgressEvent {
        public final int value;

        public Progress(int value) {
            super(null);
            this.value = value;
        }
    }

    public static final class Scroll extends ProgressEvent {
        public final int scrollX;
        public final int scrollY;

        /**
         * Only the first and third arguments are stored, as scrollX and scrollY.
         */
        public Scroll(int scrollX, float scrollV, int scrollY) {
            super(null);
            this.scrollX = scrollX;
            this.scrollY = scrollY;
        }
    }

    public ProgressEvent() {
    }

    /**
     * Every nested subclass calls super(null) and so enters through this marker constructor, which
     * chains to the no-argument one.
     */
    public ProgressEvent(DefaultConstructorMarker marker) {
        this();
    }
}
