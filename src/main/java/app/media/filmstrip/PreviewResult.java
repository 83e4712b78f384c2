package app.media.filmstrip;

import com.google.android.exoplayer2.ExoPlaybackException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Every variant goes through the marker constructor, which only delegates to the no-arg
 * constructor.
 */
public abstract class PreviewResult {

    public static final class Failed extends PreviewResult {
        /**
         * Failed keeps no field for the passed value, so it can't be read back later.
         */
        public Failed(ExoPlaybackException e) {
            super(null);
            Intrinsics.checkNotNullParameter(e, "e");
        }
    }

    public static final class Flagged extends PreviewResult {
        public final boolean flag;

        public Flagged(boolean flag) {
            super(null);
            this.flag = flag;
        }
    }

    /**
     * Idle has a single shared instance and can be compared by identity.
     */
    public static final class Idle extends PreviewResult {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }

    /**
     * Carries a visibility flag together with a count.
     */
    public static final class UploadStatus extends PreviewResult {
        public final int count;
        public final boolean visible;

        public UploadStatus(boolean visible, int count) {
            super(null);
            this.visible = visible;
            this.count = count;
        }
    }

    public PreviewResult() {
    }

    public PreviewResult(DefaultConstructorMarker marker) {
        this();
    }
}
