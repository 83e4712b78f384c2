/*
 * Names what a preview player reports back, as one abstract type with a fixed set of subclasses.
 * Failure is a Failed, Loading is a Flagged carrying whether playback is on, and SeekProcessed is
 * a Ready, so a check for the parent type also catches the child. Done, Idle and SeekProcessed are
 * shared singletons. UploadStatus carries whether something is visible and a count.
 */
package app.media.filmstrip;

import com.google.android.exoplayer2.ExoPlaybackException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class PreviewResult {

    public static class Failed extends PreviewResult {
        public Failed(ExoPlaybackException e) {
            super(null);
            // Rejects a null exception by throwing before the object can be used.
            Intrinsics.checkNotNullParameter(e, "e");
        }
    }

    public static class Flagged extends PreviewResult {
        public final boolean flag;

        public Flagged(boolean flag) {
            super(null);
            this.flag = flag;
        }

        public final boolean getFlag() {
            return flag;
        }
    }

    /**
     * The player started or stopped playing; flag tells which.
     */
    public static final class Loading extends Flagged {
        public Loading(boolean isPlaying) {
            super(isPlaying);
        }
    }

    /**
     * The player could not play; also a Failed.
     */
    public static final class Failure extends Failed {
        public Failure(ExoPlaybackException e) {
            super(e);
        }
    }

    /**
     * The player is ready at a new position.
     */
    public static class Ready extends PreviewResult {
        public Ready() {
            super(null);
        }
    }

    /**
     * A seek was carried out; also a Ready.
     */
    public static final class SeekProcessed extends Ready {
        /**
         * Built through Ready's no-argument constructor; one shared object stands for every
         * processed seek.
         */
        public static final SeekProcessed INSTANCE = new SeekProcessed();
    }

    public static final class Done extends PreviewResult {
        public static final Done INSTANCE = new Done();

        public Done() {
            super(null);
        }
    }

    public static final class Idle extends PreviewResult {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    public static final class UploadStatus extends PreviewResult {
        public final int count;
        /**
         * Set once in the constructor; unlike count it has no getter, so readers use the field
         * directly.
         */
        public final boolean visible;

        public UploadStatus(boolean visible, int count) {
            super(null);
            this.visible = visible;
            this.count = count;
        }

        public final int getCount() {
            return count;
        }
    }

    public PreviewResult() {
    }

    /**
     * Subclasses pass null here; the marker only tells this constructor apart and is otherwise
     * ignored.
     */
    public PreviewResult(DefaultConstructorMarker marker) {
        this();
    }
}
