package app.photo;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.File;

import app.ext.AppExtensionsKt;
import w0.w.c.l;

/**
 * Decodes the view model's temp file and rotates it by the EXIF orientation read from the same
 * path.
 */
public final class FileBitmapLoader extends l implements w0.w.b.a {
    public final ProfilePhotoViewModel this$0;

    public FileBitmapLoader(ProfilePhotoViewModel profilePhotoViewModel) {
        super(0);
        this.this$0 = profilePhotoViewModel;
    }

    @Override
    public Object f() {
        try {
            ProfilePhotoViewModel profilePhotoViewModel = this.this$0;
            File file = (File) profilePhotoViewModel.tempFile.getValue();
            Bitmap decodeFile = BitmapFactory.decodeFile(file.getPath());
            // Null when the file does not decode, and then no EXIF data is read.
            return decodeFile != null ? AppExtensionsKt.rotateBitmap(decodeFile, profilePhotoViewModel.getExifRotation(new s0.m.a.a(file.getPath()))) : null;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, since f() cannot declare any.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
