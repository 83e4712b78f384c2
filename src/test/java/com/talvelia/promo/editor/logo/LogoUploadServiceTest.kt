/*
 * Runs UploadService against BackendServer. A registered session looks up its default brand id,
 * the application's apiService is sent the session as active, and a 64-byte file in the cache
 * directory is sent as the logo. The service is created and started with a session id and
 * LogoUploadParams. The test then polls that session's state, idling the main looper between
 * reads, until the upload reports success or the attempts run out. A failed upload is turned into
 * a readable reason that becomes the assertion message.
 */
package com.talvelia.promo.editor.logo

import android.content.Intent
import android.net.Uri
import android.os.Looper
import app.api.client.VideoApiClient
import app.api.client.http.RequestBuilder
import app.api.client.http.RequestSigner
import app.api.request.registeredSession
import app.editor.logo.LogoUploadController.UploadOutcome
import app.editor.logo.LogoUploadController.UploadState
import app.editor.logo.LogoUploadParams
import app.editor.logo.LogoUploader
import app.net.BaseAddress
import app.session.SessionManager
import backend.BackendServer
import com.talvelia.promo.PromoApplication
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File

/** Logo upload in the background service: the picked image goes up and the brand then holds it. */
@RunWith(RobolectricTestRunner::class)
class LogoUploadServiceTest {
    @Test
    fun theStartedUploadAddsTheLogoToTheBrand() {
        val server = BackendServer.shared()
        // Points BaseAddress at BackendServer before the client and the service make requests.
        System.setProperty(BaseAddress.PROPERTY, server.address())
        val session = registeredSession("logo-service@example.org")
        val client = VideoApiClient(session)
        var reply = ""
        // The callback reads the whole reply body into a string.
        client.send(RequestBuilder(client.baseUrl + "get-user-default-brand"), RequestSigner("EZMOBILE" to session)) {
            reply = it.readBytes().decodeToString()
        }
        // Takes the first quoted value of an "id" key in the JSON reply as the brand id; !! fails
        // the test if none is found.
        val brandId = Regex("\"id\"\\s*:\\s*\"([^\"]+)\"").find(reply)!!.groupValues[1]
        val app = RuntimeEnvironment.getApplication() as PromoApplication
        // Sends the session as active on apiService's events channel before the upload starts.
        runBlocking { app.apiService.events.send(SessionManager.SessionState.ActiveSession(session)) }
        // The file holds the bytes 0 to 63.
        val image = File(app.cacheDir, "logo.png").apply { writeBytes(ByteArray(64) { it.toByte() }) }

        val start = Intent(app, UploadService::class.java).putExtra("sessionId", "editor-1")
            .putExtra("params", LogoUploadParams(Uri.fromFile(image).toString(), 120, 60, brandId))
        // startCommand(0, 1) runs onStartCommand with flags 0 and start id 1. The upload session
        // is then looked up under the same editor-1 id.
        val service = Robolectric.buildService(UploadService::class.java, start).create().startCommand(0, 1).get()
        val updates = service.getSession("editor-1").manager.state

        var state: UploadState? = null
        // Up to 100 rounds with 50 ms sleeps, about five seconds in all. Each round idles the main
        // looper before reading the state.
        for (i in 0 until 100) {
            shadowOf(Looper.getMainLooper()).idle()
            state = updates.value
            if ((state as? UploadState.UploadActive)?.state is UploadOutcome.UploadSuccess) break
            Thread.sleep(50)
        }
        // If the loop ran out without a success outcome, this cast fails the test.
        val outcome = (state as UploadState.UploadActive).state as UploadOutcome.UploadSuccess
        // An UploadSuccess outcome can still carry an UploadFailure result; its cause is described
        // for the message.
        val failure = (outcome.result as? LogoUploader.UploadResult.UploadFailure)?.cause
        val why = when (failure) {
            is LogoUploader.UploadError.StatusError -> "status ${failure.code}"
            is LogoUploader.UploadError.ResponseError -> "server ${failure.response.message}"
            else -> failure.toString()
        }
        // Passes only when the result is UploadSuccess with exactly one logo. Otherwise the
        // message gives the failure reason.
        assertEquals("upload failed: $why", 1, (outcome.result as? LogoUploader.UploadResult.UploadSuccess)?.logos?.size)
    }
}
