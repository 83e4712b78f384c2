/*
 * Fetches an edited video and, on success, passes it to the editor through the preview state's
 * action callback. The invokingEditor flag is set at the start and cleared on every path, and
 * popups report failures. As a suspend function of CoroutineScope it ignores the scope.
 */
package e.a.a.preview

import app.config2.isNetworkException
import app.editor.MainAction
import app.ext.reportException
import app.net.response.ApiResult
import app.popup.PopupFactory
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

class PrepareEditingAction(
    private val model: PreviewData,
    private val state: Preview
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(p1: CoroutineScope) = invoke()


    suspend operator fun invoke() {
        state.invokingEditor.value = true

        // A thrown exception shows the no-connection popup for network errors. Otherwise it
        // reports the exception and shows the unexpected-error popup. In both cases it then
        // resumes playback and returns early.
        when (val result = runCatching { model.fetchEditedVideo() }.getOrElse { throwable ->
            withContext(Dispatchers.Main) {
                state.application.popupHost.dispatch(
                    if (throwable.isNetworkException()) PopupFactory.noConnection
                    else PopupFactory.unexpectedError
                        .also { throwable.reportException() }
                )

                state.invokingEditor.postValue(false)
                state.pagerEvents.postValue(PreviewEvent.Play(true, false))
            }

            return@invoke
        }) {
            is ApiResult.Success -> {
                withContext(Dispatchers.Main) {
                    handleEditedVideoUrl(result.body)
                }

                // Waits one second after passing the video on, then pauses the pager and clears
                // the flag.
                delay(1000)

                withContext(Dispatchers.Main) {
                    state.pagerEvents.postValue(PreviewEvent.Pause.INSTANCE)
                    state.invokingEditor.postValue(false)
                }
            }

            else -> {
                // A non-success result only gets the unexpected-error popup and does not resume
                // playback.
                state.application.popupHost.dispatch(PopupFactory.unexpectedError)
                state.invokingEditor.value = false
            }
        }

    }

    /**
     * Builds the editor's info from the model's own video fields plus the fetched edited URL.
     */
    private fun handleEditedVideoUrl(url: String) {
        state.onAction
            .invoke(
                MainAction
                    .EditedVideoAction(
                        editedVideoInfo(
                            url = model.url,
                            thumbnailUrl = model.thumbnailUrl,
                            aspectRatio = model.aspectRatio,
                            editedVideoUrl = url,
                            keyword = model.keyword,
                            reportingProperties = model.reportingProperties
                        )
                    )
            )
    }
}
