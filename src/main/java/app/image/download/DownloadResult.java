/*
 * Outcome of a download, handed from DownloadCompleteReceiver to DownloadTracker and on to the
 * waiting coroutine. DownloadSuccess holds the downloaded file's Uri, and DownloadFailure holds an
 * optional status code. Each subclass compares and hashes by its single field, so two results with
 * equal content are equal.
 */
package app.image.download;

import android.net.Uri;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class DownloadResult {

    /**
     * Both subclasses call this constructor, passing null; the marker itself is ignored.
     */
    public DownloadResult(DefaultConstructorMarker marker) {
    }

    public DownloadResult() {
    }

    public static final class DownloadSuccess extends DownloadResult {
        public final Uri fileUri;

        public DownloadSuccess(Uri fileUri) {
            super(null);
            Intrinsics.checkNotNullParameter(fileUri, "fileUri");
            this.fileUri = fileUri;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when it is the same instance, or another DownloadSuccess with an equal Uri.
            if (this != other) {
                if (other instanceof app.image.download.DownloadResult.DownloadSuccess) {
                    app.image.download.DownloadResult.DownloadSuccess that = (app.image.download.DownloadResult.DownloadSuccess) other;
                    if (Intrinsics.areEqual(this.fileUri, that.fileUri)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            Uri value = fileUri;
            // Mirrors equals by hashing only the Uri; the 0 branch covers null, though the
            // constructor rejects null.
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            builder.append("Success(fileUri=");
            builder.append(this.fileUri);
            builder.append(')');
            return builder.toString();
        }
    }

    public static final class DownloadFailure extends DownloadResult {
        public final Integer error;

        /**
         * The no-argument form records an unknown code as null.
         */
        public DownloadFailure() {
            this(null);
        }

        public DownloadFailure(Integer error) {
            super(null);
            // error may be null, for example when the status column could not be read.
            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            // Two failures with null codes compare equal, because Intrinsics.areEqual treats two
            // nulls as equal.
            if (this != other) {
                if (other instanceof app.image.download.DownloadResult.DownloadFailure) {
                    app.image.download.DownloadResult.DownloadFailure that = (app.image.download.DownloadResult.DownloadFailure) other;
                    if (Intrinsics.areEqual(this.error, that.error)) {
                        return true;
                    }
                }

                return false;
            } else {
                return true;
            }
        }

        @Override
        public int hashCode() {
            Integer value = error;
            return value != null ? value.hashCode() : 0;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder();
            // Prints, for example, Error(error=null).
            builder.append("Error(error=");
            builder.append(this.error);
            builder.append(')');
            return builder.toString();
        }
    }
}
