package app.media.filmstrip;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PreviewState {

    /**
     * Empty and Loading are single shared instances, so identity comparison works for them.
     */
    public static final class Empty extends PreviewState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class Loading extends PreviewState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public static final class Ready extends PreviewState {
        /**
         * The ready argument isn't stored, so every Ready instance carries the same, empty, state.
         */
        public Ready(boolean ready) {
            super(null);
        }
    }

    public PreviewState() {
    }

    public PreviewState(DefaultConstructorMarker marker) {
        this();
    }
}
