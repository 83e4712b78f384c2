/*
 * Fetches the channel list with one post to get-channels that carries the session id and a fixed
 * platform field, and returns the channels of the parsed ChannelBody.
 */
package app.home.filter.util

import app.api.client.ServerApiContext2
import app.api.request.HttpErrorResponseReader
import app.api.request.SessionClientWithLogLevel
import app.api.request.ChannelStreamReader
import app.util.bodyOrNull
import com.renbetix.server.sync.model.media.ChannelBody

class ChannelsFetcher (private val requester : ServerApiContext2<SessionClientWithLogLevel>
) {
    /**
     * The result is never null: a null body or a body with a null channels list gives an empty
     * list instead.
     */
    suspend fun fetch(): List<*>? {
        return (bodyOrNull(requester.call { // channels
            val request = (this as SessionClientWithLogLevel
)
.post(((this as SessionClientWithLogLevel
)
.baseUrl +"get-channels"))
                request.writeForm(*arrayOf(       
                    "EZMOBILE" to (this as SessionClientWithLogLevel
)
.sessionId,
                    "platform" to "GOOGLE"))
                request.readResponse(ChannelStreamReader(request
,
(this as SessionClientWithLogLevel
)
.cache),
   HttpErrorResponseReader(request
.connection
,
 request
,
(this as SessionClientWithLogLevel
)
.cache))
        }) as ChannelBody?
)?.channels?: 
return emptyList<Any?>()
    }
}
