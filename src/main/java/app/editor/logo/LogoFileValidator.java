/*
 * Checks whether a content Uri can be used as a logo and returns a LogoValidationResult.
 * resolveFile runs three checks in order and stops at the first failure. The extension derived
 * from the content resolver's MIME type must be in SUPPORTED_EXTENSIONS, the byte length must be
 * at most 2000000, and the decoded image must measure at least 85 pixels on each side. The Uri is
 * opened twice, once to count bytes and once to read the bounds, and each stream is closed before
 * the next step. A file that cannot be read throws instead of returning a result.
 */
package app.editor.logo;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.util.Size;
import android.webkit.MimeTypeMap;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.util.Locale;

import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class LogoFileValidator {
    /**
     * Compared against the lowercased extension, so only these lowercase spellings match.
     */
    public static final String[] SUPPORTED_EXTENSIONS = {"jpg", "png", "gif", "jpeg"};
    public final Context context;

    /**
     * The outcome of resolveFile: Accepted carries the uri and the decoded width and height, and
     * Rejected carries the file type and a LogoRejectReason.
     */
    public abstract static class LogoValidationResult {
        public LogoValidationResult(DefaultConstructorMarker marker) {
        }

        public LogoValidationResult() {
        }

        public static final class Accepted extends LogoValidationResult {
            public final Uri uri;
            public final int width;
            public final int height;

            public Accepted(Uri uri, int width, int height) {
                super(null);
                Intrinsics.checkNotNullParameter(uri, "uri");
                this.uri = uri;
                this.width = width;
                this.height = height;
            }
        }

        public static final class Rejected extends LogoValidationResult {
            public final String fileType;
            public final LogoRejectReason reason;

            public Rejected(String fileType, LogoRejectReason reason) {
                super(null);
                Intrinsics.checkNotNullParameter(fileType, "fileType");
                Intrinsics.checkNotNullParameter(reason, "reason");
                this.fileType = fileType;
                this.reason = reason;
            }
        }

        public static final class ValidationFailed extends LogoValidationResult {
            public ValidationFailed(Throwable error) {
                super(null);
                Intrinsics.checkNotNullParameter(error, "e");
            }
        }
    }

    /**
     * Explains why a file was rejected. FileTooLarge and ImageTooSmall carry the limit value given
     * when they are built, while UnsupportedType is one shared instance.
     */
    public abstract static sealed class LogoRejectReason {
        public LogoRejectReason(DefaultConstructorMarker marker) {
        }

        public static final class UnsupportedType extends LogoRejectReason {
            public static final UnsupportedType INSTANCE = new UnsupportedType();

            public UnsupportedType() {
                super(null);
            }
        }

        public static final class FileTooLarge extends LogoRejectReason {
            public final int maxBytes;

            public FileTooLarge(int maxBytes) {
                super(null);
                this.maxBytes = maxBytes;
            }
        }

        public static final class ImageTooSmall extends LogoRejectReason {
            public final int minSize;

            public ImageTooSmall(int minSize) {
                super(null);
                this.minSize = minSize;
            }
        }
    }

    public LogoFileValidator(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
    }

    /**
     * A Uri with no MIME type, or with one that MimeTypeMap cannot map to an extension, throws
     * RuntimeException instead of being rejected. A FileNotFoundException from openInputStream
     * passes to the caller.
     */
    public final LogoValidationResult resolveFile(Uri uri) throws FileNotFoundException {
        String type = this.context.getContentResolver().getType(uri);
        String extensionFromMimeType;
        String fileType;
        if (type != null && (extensionFromMimeType = MimeTypeMap.getSingleton().getExtensionFromMimeType(type)) != null) {
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "Locale.getDefault()");
            // Lowercased with the default locale, so matching against the lowercase list does not
            // depend on the case of the mapped extension.
            fileType = extensionFromMimeType.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(fileType, "(this as java.lang.String).toLowerCase(locale)");
        } else {
            fileType = null;
        }
        if (fileType == null) {
            throw new RuntimeException("Error getting file type for " + uri);
        }
        String[] supportedExtensions = SUPPORTED_EXTENSIONS;
        Intrinsics.checkNotNullParameter(supportedExtensions, "$this$contains");
        // A negative index means the extension is not listed; for example, a webp file is rejected
        // with the shared UnsupportedType instance.
        if (AppExtensionsKt.indexOf(supportedExtensions, fileType) < 0) {
            return new LogoValidationResult.Rejected(fileType, LogoRejectReason.UnsupportedType.INSTANCE);
        }
        InputStream lengthStream = this.context.getContentResolver().openInputStream(uri);
        if (lengthStream == null) {
            throw new RuntimeException("Error getting file length for " + uri);
        }
        int length;
        // On failure, closeFinally closes the stream with the caught error and the error is
        // rethrown; on success, closeFinally runs with null after the block, so the stream is
        // closed on both paths.
        try {
            Ref.IntRef counter = new Ref.IntRef();
            counter.element = 0;
            // the file length is measured by copying the stream into a sink that only counts bytes
            AppExtensionsKt.copyTo$default(lengthStream, new ByteCountingStream(counter), 0, 2);
            length = counter.element;
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                AppExtensionsKt.closeFinally(lengthStream, error);
            }
        }
        AppExtensionsKt.closeFinally(lengthStream, null);
        // The limit is inclusive: a file of 2000000 bytes passes, while one of 2000001 bytes is
        // rejected.
        if (length > 2000000) {
            return new LogoValidationResult.Rejected(fileType, new LogoRejectReason.FileTooLarge(2));
        }
        InputStream boundsStream = this.context.getContentResolver().openInputStream(uri);
        if (boundsStream == null) {
            throw new RuntimeException("Error getting bitmap size for " + uri);
        }
        Size size;
        try {
            BitmapFactory.Options options = new BitmapFactory.Options();
            // inJustDecodeBounds makes decodeStream read only enough of the image to fill outWidth
            // and outHeight, without allocating pixels.
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(boundsStream, null, options);
            // If the stream cannot be decoded, BitmapFactory leaves outWidth and outHeight at -1,
            // so the file falls through to ImageTooSmall below.
            size = new Size(options.outWidth, options.outHeight);
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                AppExtensionsKt.closeFinally(boundsStream, error);
            }
        }
        AppExtensionsKt.closeFinally(boundsStream, null);
        // Both sides must reach 85: an image of 85x85 is accepted, while 85x84 or 84x200 is
        // rejected with ImageTooSmall(85).
        if (size.getWidth() >= 85 && size.getHeight() >= 85) {
            return new LogoValidationResult.Accepted(uri, size.getWidth(), size.getHeight());
        }
        return new LogoValidationResult.Rejected(fileType, new LogoRejectReason.ImageTooSmall(85));
    }
}
