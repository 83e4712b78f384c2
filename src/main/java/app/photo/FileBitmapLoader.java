/*
 * Decodes the view model's temporary photo file into a Bitmap and rotates it by the angle read
 * from that file's EXIF data. It returns null when the file cannot be decoded.
 */
package app.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import app.ext.AppExtensionsKt;
import kotlin.jvm.internal.Lambda;

public final class FileBitmapLoader extends Lambda<Bitmap> implements kotlin.jvm.functions.Function0<Bitmap> {
    public final ProfilePhotoViewModel this$0;

    public FileBitmapLoader(ProfilePhotoViewModel profilePhotoViewModel) {
        super(0);
        this.this$0 = profilePhotoViewModel;
    }

    @Override
    public Bitmap invoke() {
        try {
            ProfilePhotoViewModel profilePhotoViewModel = this.this$0;
            File file = (File) profilePhotoViewModel.tempFile.getValue();
            // decodeFile returns null for a missing or undecodable file. In that case no EXIF read
            // is attempted.
            Bitmap decodeFile = BitmapFactory.decodeFile(file.getPath());
            // ExifInterface reopens the same path, so the orientation comes from the file's
            // metadata and not from the decoded pixels.
            return decodeFile != null ? AppExtensionsKt.rotateBitmap(decodeFile, profilePhotoViewModel.getExifRotation(new androidx.exifinterface.media.ExifInterface(file.getPath()))) : null;
        } catch (Throwable thrown) {
            // Any Throwable, including an IOException from ExifInterface, propagates unchanged and
            // is not wrapped.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, since f() cannot declare any.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown. The
        // RuntimeException return type only lets callers write "throw rethrow(...)".
        throw (T) thrown;
    }
}
