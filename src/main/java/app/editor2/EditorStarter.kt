/*
 * Starts an editor session: the editor scripts create a new promo for a brand, and its captions,
 * clips, music and config fill the view model. titleState then gets the promo's brand id, or the
 * user's default brand fetched from the server.
 */
package app.editor2

import app.api.client.ServerApiContext2
import app.api.js.EditorServices
import app.api.js.ScriptResult
import app.api.request.BrandStreamParserB
import app.api.request.PromoVideosSession
import app.editor.context.EditorViewModel
import app.ext.launchCoroutine2
import app.ext.reportException
import app.ext.withContextAndRun
import app.net.post.HttpErrorThrower
import app.net.response.ApiResult
import com.renbetix.server.api.data.CaptionType
import com.renbetix.server.api.data.PromoVideo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class EditorStarter(
    private val context: EditorViewModel,
    private val brandApi: ServerApiContext2<PromoVideosSession>,
    private val scope: CoroutineScope
) {
    private val repository: EditorServices = context.dataStore

    /**
     * Returns false when creation failed, which is already reported, and true once the view model
     * is filled.
     */
    suspend fun start(brandId: String): Boolean = createNewPromo(brandId)?.also {
        // playbackSpeed takes the timeline end of the first OUTRO caption, or 0 when there is
        // none.
        context.playbackSpeed = it.captions.find { caption ->
            caption.type == CaptionType.OUTRO
        }?.timeline?.end ?: 0f
        context.musicFlowState.value = it.music.firstOrNull()
        context.captions.setValue(it.captions)
        context.clips.setValue(it.clips)
        context.titleFlow.complete(it.config.salt)
        scope.launchCoroutine2 {
            // The server lookup of the default brand runs only when the promo has no brandId,
            // through withContextAndRun on Dispatchers.Default.
            context.titleState.setValue(it.brandId ?: withContextAndRun(Dispatchers.Default) { getUserDefaultBrand() })
        }
    } != null

    /**
     * A success value is cast to PromoVideo; any other result is reported as a
     * PromoCreateException and becomes null.
     */
    private suspend fun createNewPromo(brandId: String) = repository.apiHandler.createNewPromo(brandId).let {
        when (it) {
            is ScriptResult.Success<*> -> it.value as PromoVideo
            else -> {
                reportException(PromoCreateException(it.toString()))
                null
            }
        }
    }

    /**
     * Posts the session id as the EZMOBILE form field and yields the brand's id, or null after a
     * BrandLookupException is reported.
     */
    private suspend fun getUserDefaultBrand() = brandApi.call {
        post(baseUrl + "get-user-default-brand").run {
            writeForm("EZMOBILE" to sessionId)
            readResponse(BrandStreamParserB(this, client), HttpErrorThrower(connection))
        }
    }.let {
        when (it) {
            is ApiResult.Success -> it.body.id
            else -> {
                reportException(BrandLookupException(it.toString()))
                null
            }
        }
    }

    class PromoCreateException(message: String) : Exception(message)

    class BrandLookupException(message: String) : Exception(message)
}
