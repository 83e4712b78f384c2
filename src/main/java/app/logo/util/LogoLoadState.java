/*
 * A closed set of outcomes for a logo image load: a placeholder, a loaded bitmap, or an error.
 * Consumers branch on the subclass with instanceof, as PlaceholderStateJob does.
 */
package app.logo.util;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.Picasso;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class LogoLoadState {

    public static final class ErrorState extends LogoLoadState {
        public final Exception exception;

        public ErrorState(Exception e, Drawable drawable) {
            super(null);
            this.exception = e;
        }
    }

    public static final class SuccessState extends LogoLoadState {
        public final Bitmap bitmap;

        /**
         * Only the bitmap is kept; where it was loaded from is not stored.
         */
        public SuccessState(Bitmap bitmap, Picasso.LoadedFrom from) {
            super(null);
            this.bitmap = bitmap;
        }
    }

    public static final class PlaceholderState extends LogoLoadState {
        public PlaceholderState(Drawable drawable) {
            super(null);
        }
    }

    /**
     * Accepts and ignores the marker, then delegates to the no-argument constructor; each subclass
     * passes null.
     */
    public LogoLoadState(DefaultConstructorMarker marker) {
        this();
    }

    public LogoLoadState() {
    }
}
