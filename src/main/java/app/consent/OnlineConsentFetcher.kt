/*
 * Asks the config endpoint whether the request comes from the EEA and maps the answer to a
 * ConsentLocation. The GET request runs inside retryWithBackoff; any throwable that escapes it, or
 * a missing body, ends as UNKNOWN instead of propagating.
 */
package app.consent

import app.api.request.ConfigClient
import app.api.request.ServiceStreamReader
import app.config2.isNetworkException
import app.config2.retryWithBackoff
import app.consent.state.ConsentLocation
import app.ext.recordNonFatal
import app.net.http2.ResponseMessageLambda
import app.net.response.ApiResult
import app.util.bodyOrNull
import com.renbetix.server.sync.model.consent.ConsentConfig

internal class OnlineConsentFetcher(
    private val api: ConfigClient
) {
    suspend operator fun invoke(): ConsentLocation {
        val response: ConsentConfig? = try {
            retryWithBackoff(5, 100, 1000, 2.0) {
                api.run {
                    openRequest("GET", endpoint, false).let { request ->
                        request.readResponse(
                            ServiceStreamReader(request, cache),
                            ResponseMessageLambda(request.connection)
                        ) as ApiResult<ConsentConfig>
                    }
                }
            }
                .bodyOrNull()
        } catch (e: Throwable) {
            // Only throwables that isNetworkException rejects are recorded as non-fatal; every
            // failure still yields null.
            if (!e.isNetworkException()) {
                recordNonFatal(e)
            }
            null
        }
        // A null body or null flag gives UNKNOWN; true gives EEA and false gives NON_EEA.
        return response?.isRequestInEeaOrUnknown.toConsentStatus()
    }

    private fun Boolean?.toConsentStatus(): ConsentLocation {
        return when (this) {
            true -> ConsentLocation.EEA
            false -> ConsentLocation.NON_EEA
            else -> ConsentLocation.UNKNOWN
        }
    }
}
