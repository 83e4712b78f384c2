/*
 * Decodes the image behind an Intent's data Uri through the application's ContentResolver and
 * rotates it by its EXIF orientation. A missing intent or Uri ends in an Exception with the
 * message "Uri cannot be null". An undecodable stream gives null.
 */
package app.photo;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import java.io.InputStream;
import java.util.Objects;

import app.ext.AppExtensionsKt;
import kotlin.jvm.internal.Lambda;

public final class IntentBitmapLoader extends Lambda<Bitmap> implements kotlin.jvm.functions.Function0<Bitmap> {
    public final ProfilePhotoViewModel this$0;
    public final Intent intent;

    public IntentBitmapLoader(ProfilePhotoViewModel profilePhotoViewModel, Intent intent) {
        super(0);
        this.this$0 = profilePhotoViewModel;
        this.intent = intent;
    }

    @Override
    public Bitmap invoke() {
        try {
            Uri data;
            ProfilePhotoViewModel profilePhotoViewModel = this.this$0;
            // A null intent is handled the same as an intent with no data.
            data = intent == null ? null : intent.getData();
            Objects.requireNonNull(profilePhotoViewModel);
            if (data != null) {
                // openInputStream throws FileNotFoundException when the Uri cannot be opened. That
                // exception leaves through the same rethrow path.
                Bitmap decodeStream = BitmapFactory.decodeStream(AppExtensionsKt.app(profilePhotoViewModel).getContentResolver().openInputStream(data));
                if (decodeStream == null) {
                    return null;
                }
                // A second stream is opened to read the EXIF orientation.
                InputStream exifStream = AppExtensionsKt.app(profilePhotoViewModel).getContentResolver().openInputStream(data);
                // If the second stream is null, a rotation of 0.0F is passed, so the orientation
                // is not corrected.
                return AppExtensionsKt.rotateBitmap(decodeStream, exifStream != null ? profilePhotoViewModel.getExifRotation(new androidx.exifinterface.media.ExifInterface(exifStream)) : 0.0F);
            }
            // Reached only when data is null. The catch below rethrows this exception as it is.
            throw new Exception("Uri cannot be null");
        } catch (Throwable thrown) {
            // The exception type is kept, so callers see the Exception or IOException itself and
            // not a wrapper.
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them, since f() cannot declare any.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The erased cast throws the original throwable. The return type exists only so that
        // callers can write "throw rethrow(...)".
        throw (T) thrown;
    }
}
