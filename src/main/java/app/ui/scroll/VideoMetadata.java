/*
 * Reads a video's title, mime type, duration and size from an open file descriptor while being
 * constructed. The descriptor is handed to closeFinally whether reading succeeds or fails, and any
 * failure is rethrown.
 */
package app.ui.scroll;

import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class VideoMetadata {
    public final String title;
    public final String mime;
    public final long durationMs;
    public final long sizeBytes;
    public final Uri uri;

    public VideoMetadata(Uri uri, ParcelFileDescriptor descriptor, DefaultConstructorMarker marker) {
        this.uri = uri;
        Throwable failure = null;
        try {
            MediaMetadataRetriever retriever = new MediaMetadataRetriever();
            retriever.setDataSource(descriptor.getFileDescriptor());
            String extractMetadata = retriever.extractMetadata(7);
            // A missing value becomes an empty string, here and for the mime type.
            this.title = extractMetadata != null ? extractMetadata : "";
            extractMetadata = retriever.extractMetadata(12);
            this.mime = extractMetadata != null ? extractMetadata : "";
            extractMetadata = retriever.extractMetadata(9);
            // A missing duration becomes 0. A non-numeric one throws, and the catch passes that
            // exception on after the finally block runs.
            this.durationMs = extractMetadata != null ? Long.parseLong(extractMetadata) : 0;
            retriever.release();
            // The size comes from the descriptor, not from the retriever.
            this.sizeBytes = descriptor.getStatSize();
        } catch (Throwable e) {
            // Kept so that closeFinally receives the failure along with the descriptor.
            failure = e;
            // Rethrows the exception unchanged, so callers see the original exception type.
            throw sneakyThrow(e);
        } finally {
            AppExtensionsKt.closeFinally(descriptor, failure);
        }
    }

    // Rethrows the original exception without declaring checked exceptions.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
