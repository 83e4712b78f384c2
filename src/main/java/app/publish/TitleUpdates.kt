package app.publish

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.retryWhen

/**
 * Sends each typed title to the server and answers with the title to show: the one the server
 * stored, or the current one after a failure. A failure does not end the stream.
 */
fun PublishViewModel.titleUpdated(titles: Flow<String>): Flow<String> =
    TitleResultFlow(TitleRequestFlow(titles, this), this)
        .retryWhen { cause, attempt -> TitleUpdateErrorHandler()(this, cause, attempt) }
        .map { state ->
            if (state is PublishUiState.MessageState) {
                input.title = state.title
            }
            input.title
        }
