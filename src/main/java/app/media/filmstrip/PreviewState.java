/*
 * Lists the states a preview can be in. Empty, Loading, Shown and Hidden are shared singletons,
 * while Ready and Visibility are built per use. Only Visibility keeps a value, which is whether
 * the preview is visible.
 */
package app.media.filmstrip;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PreviewState {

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

    /**
     * No equals is defined, so two Ready objects are never equal, even when built with the same
     * flag.
     */
    public static final class Ready extends PreviewState {
        public Ready(boolean ready) {
            super(null);
        }
    }

    public static final class Shown extends PreviewState {
        public static final Shown INSTANCE = new Shown();

        public Shown() {
            super(null);
        }
    }

    public static final class Hidden extends PreviewState {
        public static final Hidden INSTANCE = new Hidden();

        public Hidden() {
            super(null);
        }
    }

    public static final class Visibility extends PreviewState {
        public final boolean isVisible;

        public Visibility(boolean isVisible) {
            super(null);
            this.isVisible = isVisible;
        }
    }

    public PreviewState() {
    }

    /**
     * The marker argument is ignored; it only lets subclasses call super(null).
     */
    public PreviewState(DefaultConstructorMarker marker) {
        this();
    }
}
