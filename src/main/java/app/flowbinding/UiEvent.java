/*
 * A closed set of UI events. Reset and Dismiss carry no data and each exposes a shared INSTANCE,
 * while ValueChanged carries an integer value together with a boolean flag.
 */
package app.flowbinding;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UiEvent {

    public static final class Reset extends UiEvent {
        public static final Reset INSTANCE = new Reset();

        public Reset() {
            super(null);
        }
    }

    public static final class ValueChanged extends UiEvent {
        public final boolean flag;
        public final int value;

        /**
         * The value comes first and the flag second, the reverse of the field declaration order.
         */
        public ValueChanged(int value, boolean flag) {
            super(null);
            this.value = value;
            this.flag = flag;
        }
    }

    public static final class Dismiss extends UiEvent {
        public static final Dismiss INSTANCE = new Dismiss();

        public Dismiss() {
            super(null);
        }
    }

    public UiEvent() {
    }

    /**
     * The nested subclasses enter through this constructor via super(null).
     */
    public UiEvent(DefaultConstructorMarker marker) {
        this();
    }
}
