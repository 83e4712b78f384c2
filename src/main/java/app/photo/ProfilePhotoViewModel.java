/*
 * A view model for profile photos. It owns a temp JPEG that is created once, on first use, in the
 * app's external pictures folder; takePhoto launches the camera to fill that file. loadBitmap
 * publishes a decoded bitmap or an error state once through bitmapResult, and getExifRotation
 * turns an EXIF orientation into degrees for rotating the image.
 */
package app.photo;

import android.app.Application;
import android.graphics.Bitmap;
import android.os.Environment;

import androidx.exifinterface.media.ExifInterface;
import androidx.lifecycle.AndroidViewModel;

import app.ext.AppExtensionsKt;
import app.flow.SingleEventLiveData;
import app.util.UiState;
import com.talvelia.promo.profile.edit_profile.EditProfileActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import kotlin.Lazy;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ProfilePhotoViewModel extends AndroidViewModel {
  /**
   * Single-event holder for the result of loadBitmap: content on success, a default error
   * otherwise.
   */
  public final SingleEventLiveData<UiState<Bitmap>> bitmapResult;
  /**
   * Synchronized lazy, so one file is created even if several threads read it at once.
   */
  public final Lazy tempFile;

  public ProfilePhotoViewModel(Application application) {
    super(application);
    this.bitmapResult = new SingleEventLiveData<UiState<Bitmap>>();
    final class TempFileCreator extends Lambda<File> implements Function0<File> {
      @Override
      public File invoke() {
        try {
          ProfilePhotoViewModel viewModel = ProfilePhotoViewModel.this;
          // The name prefix uses a yyyyMMdd_HHmmss stamp; createTempFile adds its own unique part
          // before the .jpg suffix.
          String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
          // If getExternalFilesDir returns null, createTempFile falls back to the default
          // temporary-file directory.
          File file = File.createTempFile("JPEG_" + timeStamp + "_", ".jpg", AppExtensionsKt.app(viewModel).getExternalFilesDir(Environment.DIRECTORY_PICTURES));
          return file;
        } catch (Throwable throwable) {
          // Rethrows the original throwable unchanged, including a checked IOException that invoke
          // cannot declare.
          throw sneakyThrow(throwable);
        }
      }

      TempFileCreator() {
        super(0);
      }

      // Rethrows a checked exception without declaring it.
      private <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
      }
    }
    this.tempFile = AppExtensionsKt.createSynchronizedLazy(new TempFileCreator());
  }

  /**
   * Runs the loader on the caller's thread. A null bitmap is turned into an exception so it takes
   * the same path as a loader failure: the exception is reported and a generic error state is
   * published. Throwables that are not Exceptions are not caught and propagate.
   */
  public final void loadBitmap(Function0<Bitmap> loader) {
    SingleEventLiveData<UiState<Bitmap>> result = this.bitmapResult;
    Object state;
    try {
      Bitmap bitmap = loader.invoke();
      if (bitmap == null) {
        throw new Exception("Cannot decode bitmap");
      }

      state = new UiState.Content<Bitmap>(bitmap);
    } catch (Exception exception) {
      AppExtensionsKt.reportException(exception);
      state = new UiState.MessageError.DefaultError("Something went wrong");
    }

    result.setValue((UiState) state);
  }

  public final float getExifRotation(ExifInterface exifInterface) {
    // A missing Orientation tag reads as 0 and falls to the default case.
    int orientation = exifInterface.getAttributeInt("Orientation", 0);
    float rotation;
    // Only the standard EXIF rotations are mapped: 3 gives 180, 6 gives 90 and 8 gives 270. Every
    // other value, mirrored ones included, gives 0.
    switch (orientation) {
      case 3:
        rotation = 180.0F;
        break;
      case 6:
        rotation = 90.0F;
        break;
      case 8:
        rotation = 270.0F;
        break;
      default:
        rotation = 0.0F;
    }

    return rotation;
  }

  /**
   * Starts the camera, which writes the full image to tempFile; the result returns to the
   * activity as request 722.
   */
  public final void takePhoto(EditProfileActivity activity) {
    new LaunchCameraAction(new CaptureHost(activity)).invoke();
  }
}
