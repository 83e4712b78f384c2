/*
 * Serves an endless stream of randomly chosen tips. On collection, tipLists awaits the static
 * URLs, downloads the tip list on the IO dispatcher through retryOnNetworkError(3), and falls back
 * to a list holding only defaultProTip on any throwable. tips then keeps picking entries from that
 * list.
 */
package app.promo.video

import app.api.client.GsonHttpClient
import app.api.client.StringListReader
import app.config2.openGetConnection
import app.config2.readResponse
import app.config2.retryOnNetworkError
import app.viewmodel.links.StaticUrlsManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.transform
import kotlinx.coroutines.withContext
import java.util.Random

class ProTipProvider(
    staticUrlsManager: StaticUrlsManager,
    private val defaultProTip: String
) {
    /**
     * This is a cold flow, so each new collector awaits the URLs and downloads the list again.
     */
    private val tipLists: Flow<List<String>> = flow {
        val tips = staticUrlsManager.staticUrls.await().tips
        val tipList = withContext(Dispatchers.IO) {
            try {
                retryOnNetworkError(3) {
                    tips.readTips()
                }
            } catch (e: Throwable) {
                listOf(defaultProTip)
            }
        }
        emit(tipList)
    }

    val tips: Flow<String> = tipLists.transform { tipList ->
        // Keeps emitting random tips; the collector sets the pace
        while (true) {
            // A fresh Random seeded with the current milliseconds is built for each pick, so picks
            // made within the same millisecond give the same index.
            val index = Random(System.currentTimeMillis()).nextInt(tipList.size)
            emit(tipList[index])
        }
    }

    private fun String.readTips(): List<String> {
        val connection = openGetConnection(this)

        return readResponse(connection, StringListReader(GsonHttpClient()))
    }
}
