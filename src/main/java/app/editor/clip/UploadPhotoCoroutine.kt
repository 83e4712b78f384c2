package app.editor.clip

import android.net.Uri
import android.util.Size
import app.api.request.PromoVideosV2Session
import app.config2.openPutConnection
import app.ext.app
import app.ext.copyStream
import app.util.bodyOrThrow
import com.renbetix.server.sync.model.media.UploadBegin
import com.renbetix.server.sync.model.media.UploadedPhoto

/**
 * Uploads one image in three server steps: get an upload URL, PUT the bytes to it, then report the
 * photo's id and size.
 */
class UploadPhotoCoroutine(
    private val viewModel: EditClipViewModel,
    private val sourceUri: Uri,
    private val imageSize: Size
) {
    suspend fun upload(): UploadedPhoto {
        val client = viewModel.app.serverApi { PromoVideosV2Session(awaitSessionId()) }
        // The MIME type is resolved first, so a Uri with no type fails before any stream is
        // opened.
        val type =
            viewModel.app.contentResolver.getType(sourceUri) ?: throw RuntimeException("No type for $sourceUri")

        val stream = viewModel.app.contentResolver.openInputStream(sourceUri)
            ?: throw RuntimeException("Can't open $sourceUri")

        // use closes the source stream on return and on every exception, including a failed begin
        // or complete call.
        stream.use { inputStream ->
            val uploadBegin: UploadBegin = client.callExpensiveServerCommands(5) {
                beginPhotoUpload()
            }.bodyOrThrow()

            val uploadConn = openPutConnection(uploadBegin.uploadUrl)
            try {
                uploadConn.addRequestProperty("Content-type", type)
                uploadConn.outputStream.use { outputStream -> inputStream.copyStream(outputStream) }
                // Any status other than 200, even another 2xx, throws the response message.
                if (uploadConn.responseCode != 200) {
                    throw RuntimeException(uploadConn.responseMessage)
                }
            } catch (e: Throwable) {
                // The connection is only torn down when the upload fails
                uploadConn.disconnect()
                throw e
            }

            val uploadPhotoResponse = client.callServerCommands {
                // Width and height come from the constructor's Size, not from the uploaded bytes.
                completePhotoUpload(
                    photoId = uploadBegin.id,
                    width = imageSize.width,
                    height = imageSize.height
                )
            }
            return uploadPhotoResponse.bodyOrThrow()
        }
    }
}
