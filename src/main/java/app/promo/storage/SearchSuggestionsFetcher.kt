/*
 * Fetches autocomplete suggestions for a keyword on a background coroutine and passes the
 * resulting strings to a callback. Each loadList call cancels the request held in job, so only the
 * latest keyword can deliver results, and a null keyword just cancels. Network failures are
 * dropped silently. Other exceptions and non-success results are reported, and the callback is not
 * invoked in those cases.
 */
package app.promo.storage

import app.api.client.ServerApiContext2
import app.api.request.VideoApiClient
import app.net.response.ApiResult
import com.renbetix.server.sync.model.media.SearchTextSuggestionsBody
import app.config2.isNetworkException
import app.ext.reportException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SearchSuggestionsFetcher(
    private val api: ServerApiContext2<VideoApiClient>
) : ListSource, CoroutineScope by CoroutineScope(Dispatchers.Default) {

    private var job: Job? = null

    override fun loadList(keyword: String?, onDataReceived: (List<String>) -> Unit) {
        job?.cancel()
        if (keyword != null) {
            job = launch {
                val suggestions = try {
                    api.call(2) {
                        autocomplete(keyword)
                    }
                } catch (ex: Throwable) {
                    if (!ex.isNetworkException()) ex.reportException()
                    return@launch
                }
                if (suggestions is ApiResult.Success<SearchTextSuggestionsBody>) {
                    // The callback runs on a Default dispatcher thread, not the main thread, so
                    // callers must switch threads before touching UI.
                    onDataReceived(suggestions.body.result)
                } else {
                    SuggestionsException(suggestions.toString()).reportException()
                }
            }
        }
    }

    class SuggestionsException(errorResponse: String) : Exception("Error getting search suggestions: $errorResponse")

    companion object

}
