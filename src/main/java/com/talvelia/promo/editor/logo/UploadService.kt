/*
 * Keeps one upload controller per session id, shared between clients that bind to read upload
 * state as a flow and start commands that run uploads. Binding and starting with the same
 * "sessionId" extra reach the same SessionBinder, which is created on first use. Each start
 * cancels the session's running upload job before it launches the next one.
 */
package com.talvelia.promo.editor.logo

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import app.editor.logo.LogoUpdateBinder
import app.editor.logo.LogoUploadController
import app.editor.logo.LogoUploadController.UploadState
import app.editor.logo.LogoUploadParams
import app.editor.logo.LogoUploader
import app.editor.logo.upload
import app.ext.brandApi
import com.talvelia.promo.PromoApplication
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class UploadService : Service() {
    companion object {
        const val flags = 0
    }

    class SessionBinder(val manager: LogoUploadController) : Binder(), LogoUpdateBinder {
        val updates = manager.state

        override fun logoUpdates(): Flow<UploadState> {
            return updates
        }
    }

    /**
     * Nothing here removes entries, so each session's binder and controller stay for the life of
     * the service instance.
     */
    val sessions = linkedMapOf<String, SessionBinder>()

    /**
     * Lazy, so application and contentResolver are first read when a session is created, after the
     * service is attached.
     */
    val repository by lazy {
        LogoUploader(
            (application as PromoApplication).brandApi().context,
            contentResolver
        )
    }

    fun getSession(sessionId: String): SessionBinder {
        return sessions.getOrPut(sessionId) {
            SessionBinder(LogoUploadController(repository))
        }
    }

    override fun onBind(intent: Intent): IBinder {
        val sessionId = intent.getStringExtra("sessionId")!!
        return getSession(sessionId)
    }

    override fun onStartCommand(intent: Intent, flags: Int, startId: Int): Int {
        val sessionId = intent.getStringExtra("sessionId")!!
        val session = getSession(sessionId)
        // Throws if the "params" extra is missing or is not a LogoUploadParams.
        val params = intent.getSerializableExtra("params") as LogoUploadParams

        // Only one upload per session runs at a time
        session.manager.uploadJob?.cancel()
        session.manager.uploadJob = session.manager.scope.launch {
            session.manager.upload(params)
        }

        // If the process is killed, the system does not restart the service to redeliver this
        // upload.
        return START_NOT_STICKY
    }
}
