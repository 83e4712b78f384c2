package app.editor.logo

import android.app.Application
import android.net.Uri
import app.api.client.ServerApiContext
import app.api.request.PromoVideosSession
import app.editor.logo.LogoUploadController.UploadOutcome
import app.editor.logo.LogoUploadController.UploadState
import app.ext.brandApi
import app.net.response.ApiResult
import com.talvelia.promo.PromoApplication
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Uploads logos for one brand and reports each attempt on [uploadEvents]: UploadIdle while a file
 * is on its way, then UploadActive with the outcome.
 */
class LogoUploadClient(application: Application, private val brandId: String) {

    private val controller = LogoUploadController(
        LogoUploader((application as PromoApplication).brandApi().context, application.contentResolver)
    )

    val uploadEvents: Flow<UploadState> = controller.state

    /**
     * Starts uploading the picked image. A running upload is cancelled; the state turns to
     * UploadIdle before this returns, so a caller waiting for the next outcome never sees an
     * earlier one.
     */
    fun uploadLogo(uri: Uri, width: Int, height: Int) {
        val params = LogoUploadParams(uri.toString(), width, height, brandId)
        controller.uploadJob?.cancel()
        controller.state.value = UploadState.UploadIdle.INSTANCE
        controller.uploadJob = controller.scope.launch { controller.upload(params) }
    }
}

/**
 * Runs one upload and publishes its outcome; a thrown error becomes UploadFailure.
 */
suspend fun LogoUploadController.upload(params: LogoUploadParams) {
    state.value = UploadState.UploadIdle.INSTANCE
    val outcome = try {
        UploadOutcome.UploadSuccess(uploader.upload(params))
    } catch (e: CancellationException) {
        throw e
    } catch (e: Throwable) {
        UploadOutcome.UploadFailure(e)
    }
    state.value = UploadState.UploadActive(outcome)
}

/** Calls [block] with the session, with the context's retry and re-login rules. */
internal suspend operator fun <T, R> ServerApiContext<T>.invoke(block: suspend (T) -> ApiResult<R>): ApiResult<R> =
    call(block = block)

typealias LogoRepository = LogoPickerViewModel
