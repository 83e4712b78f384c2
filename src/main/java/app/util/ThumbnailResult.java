/*
 * Represents the outcome of producing a thumbnail: Success holds a bitmap and Failure a throwable.
 * Both constructors reject null, so whichever field a result holds is never null; callers tell the
 * two apart by type.
 */
package app.util;

import android.graphics.Bitmap;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class ThumbnailResult {
    public ThumbnailResult() {
    }

    /**
     * Delegating constructor the subclasses call with null; the marker is not used.
     */
    public ThumbnailResult(DefaultConstructorMarker defaultConstructorMarker) {
        this();
    }

    public static final class Failure
    extends ThumbnailResult {
        public final Throwable error;

        public Failure(Throwable throwable) {
            super(null);
            Intrinsics.checkNotNullParameter(throwable, (String)"e");
            this.error = throwable;
        }
    }

    public static final class Success
    extends ThumbnailResult {
        public final Bitmap thumbnail;

        public Success(Bitmap bitmap) {
            super(null);
            Intrinsics.checkNotNullParameter((Object)bitmap, (String)"thumbnail");
            this.thumbnail = bitmap;
        }
    }
}
