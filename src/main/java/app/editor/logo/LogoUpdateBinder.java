package app.editor.logo;

import android.os.IBinder;

/**
 * Binder whose logoUpdates() yields UploadState values.
 */
public interface LogoUpdateBinder extends IBinder {
    l0.a.f2.f<LogoUploadController.UploadState> logoUpdates();
}
