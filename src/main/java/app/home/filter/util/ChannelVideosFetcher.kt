/*
 * Pages through one channel's videos by posting to get-channel with the session id, the channel id
 * and a limit of 20 per page, starting at page 1. Each parsed page goes to the given collector as
 * a Payload. Paging goes on while the body reports hasNext as true.
 */
package app.home.filter.util

import app.api.client.ServerApiContext2
import app.api.request.ConnectionCollectionVideosParserAlt
import app.api.request.SessionClientWithLogLevel
import app.api.request.CollectionVideosStreamParseFunctionAlt
import app.flow.Payload
import app.util.bodyOrNull
import com.renbetix.server.sync.model.media.CollectionVideosBody
import kotlinx.coroutines.flow.FlowCollector

class ChannelVideosFetcher (private val requester : ServerApiContext2<SessionClientWithLogLevel>,
    private val channelId : Int) {
    suspend fun fetch(collector: FlowCollector<Payload<Any?>>) {
        var page = 1
        do {
            val result = requester.call { // channel-videos
                val request = (this as SessionClientWithLogLevel
)
.post(((this as SessionClientWithLogLevel
)
.baseUrl +"get-channel"))
                request.writeForm(*arrayOf(       
                    "EZMOBILE" to (this as SessionClientWithLogLevel
)
.sessionId,
                    "id" to channelId,
                    "page" to page,
                    "limit" to 20,
                    "with_photos" to 1))
                request.readResponse(CollectionVideosStreamParseFunctionAlt(request
,
(this as SessionClientWithLogLevel
)
.cache),
   ConnectionCollectionVideosParserAlt(request
.connection
,
 request
,
(this as SessionClientWithLogLevel
)
.cache))
            }
            val body: CollectionVideosBody? = bodyOrNull(result)
            // When bodyOrNull yields null, the fetch returns at once; pages emitted before stay
            // emitted and this page emits nothing.
            body ?: return
            
                // The second argument is true only for page 1, and the third is true when hasNext
                // is false or null, so a single-page channel emits one Payload with both true.
                collector.emit(
                    Payload(body.videos 
                    ,
    page == 1
     
                    ,
    body.hasNext 
                    != true,
    ))
            page++
        } while (body.hasNext == true)
    }
}
