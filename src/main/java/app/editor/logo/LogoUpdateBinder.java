/*
 * An IBinder that also exposes a Flow of upload states from LogoUploadController.
 */
package app.editor.logo;

import android.os.IBinder;

public interface LogoUpdateBinder extends IBinder {
    kotlinx.coroutines.flow.Flow<LogoUploadController.UploadState> logoUpdates();
}
