/*
 * Set of events for the preview player, each stamped with the wall-clock time at which the object
 * was built. Loading, SeekStarted and SeekStopped are shared singletons, so their timestamp is
 * fixed when their class initialises, not when the event happens. The other types get a new time
 * per instance. ItemSelected and VisibilityChanged also carry a payload.
 */
package e.a.a.preview;

import kotlin.jvm.internal.Intrinsics;

public abstract class PlaybackState {
    public final long createdAt;

    public PlaybackState() {
        // Wall-clock milliseconds, so the value follows the device clock and can jump if the clock
        // is changed.
        this.createdAt = System.currentTimeMillis();
    }

    public static final class ItemSelected extends PlaybackState {
        public final PreviewData item;

        public ItemSelected(int i, PreviewData previewData) {
            Intrinsics.checkNotNullParameter(previewData, "item");
            this.item = previewData;
        }
    }

    public static final class Loading extends PlaybackState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
        }
    }

    public static final class VisibilityChanged extends PlaybackState {
        public final boolean visible;

        public VisibilityChanged(boolean z) {
            this.visible = z;
        }
    }

    public static final class SeekStarted extends PlaybackState {
        public static final SeekStarted INSTANCE = new SeekStarted();

        public SeekStarted() {
        }
    }

    public static final class SeekStopped extends PlaybackState {
        public static final SeekStopped INSTANCE = new SeekStopped();

        public SeekStopped() {
        }
    }

    /**
     * The user touched the preview; keeps the controls shown a while longer.
     */
    public static final class Interaction extends PlaybackState {
    }

    public static final class Paused extends PlaybackState {
    }

    public static final class Ended extends PlaybackState {
    }
}
