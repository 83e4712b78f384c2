/*
 * A function object that starts the system camera capture, asking it to write the full image to
 * the photo view model's temp file through a FileProvider content URI, and waits for the result
 * under request code 722.
 */
package app.photo;

import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.core.content.FileProvider;

import app.ext.AppExtensionsKt;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LaunchCameraAction extends Lambda<Unit> implements Function0<Unit> {
  public final CaptureHost host;

  public LaunchCameraAction(CaptureHost host) {
    super(0);
    this.host = host;
  }

  @Override
  public Unit invoke() {
    // Reading tempFile below creates the file on first access if it does not exist yet.
    ProfilePhotoViewModel viewModel = host.activity.getAvatarViewModel();
    ComponentActivity activity = this.host.activity;
    // The authority string must match a FileProvider declared for the app, or getUriForFile
    // throws.
    Intent intent = (new Intent("android.media.action.IMAGE_CAPTURE"))
        .putExtra("output", FileProvider.getUriForFile(AppExtensionsKt.app(viewModel),
            "com.renbetix.mobile.fileprovider", (File) viewModel.tempFile.getValue()));
    // 722 is the request code of the camera result
    activity.startActivityForResult(intent, 722);
    return Unit.INSTANCE;
  }
}
