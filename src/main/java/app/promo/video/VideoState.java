/*
 * Closed set of states a promo video moves through: three stateless singletons for idle, loading
 * and cancel, and ReadyState carrying a PublishInput. VideoServiceBinder starts in IdleState, and
 * VideoLiveData forwards these states to its observers.
 */
package app.promo.video;

import app.publish.PublishInput;

import kotlin.jvm.internal.Intrinsics;

public abstract class VideoState {
    public static final class IdleState extends VideoState {
        public static final IdleState INSTANCE = new IdleState();

        public IdleState() {
            super();
        }
    }

    public static final class LoadingState extends VideoState {
        public static final LoadingState INSTANCE = new LoadingState();

        public LoadingState() {
            super();
        }
    }

    /**
     * Rendering failed or ran out of time; the progress screen closes.
     */
    public static final class CancelState extends VideoState {
        public static final CancelState INSTANCE = new CancelState();

        public CancelState() {
            super();
        }
    }

    public static final class ReadyState extends VideoState {
        /**
         * The only state with a payload; the constructor rejects null.
         */
        public final PublishInput input;

        public ReadyState(PublishInput input) {
            super();
            Intrinsics.checkNotNullParameter(input, "input");
            this.input = input;
        }
    }
}
