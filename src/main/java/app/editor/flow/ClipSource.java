/*
 * Models a clip input as one of three immutable variants sharing one base type: a media source
 * with a start offset, a bare position, or a width and height pair.
 */
package app.editor.flow;

import com.google.android.exoplayer2.source.MediaSource;

public abstract class ClipSource {
    public static final class Media extends ClipSource {
        public final long startUs;
        public final MediaSource source;

        /**
         * Mask form of the two-argument constructor: when bit 2 of i is set, startUs2 is ignored
         * and 0 is used. So i = 2 gives startUs 0, and i = 0 keeps the passed value.
         */
        public Media(MediaSource source2, long startUs2, int i) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source2, "source");
            long startUs3 = (i & 2) != 0 ? 0L : startUs2;
            this.source = source2;
            this.startUs = startUs3;
        }

        /**
         * Starts at the beginning of the source.
         */
        public Media(MediaSource source2) {
            this(source2, 0L);
        }

        public Media(MediaSource source2, long startUs2) {
            super(null);
            kotlin.jvm.internal.Intrinsics.checkNotNullParameter(source2, "source");
            this.source = source2;
            this.startUs = startUs2;
        }
    }

    public static final class Position extends ClipSource {
        public final long positionUs;

        public Position(long j) {
            super(null);
            this.positionUs = j;
        }
    }

    public static final class Size2 extends ClipSource {
        public final float height;
        public final float width;

        public Size2(float f, float f2) {
            super(null);
            this.width = f;
            this.height = f2;
        }
    }

    public ClipSource() {
    }

    public ClipSource(kotlin.jvm.internal.DefaultConstructorMarker gVar) {
    }
}
