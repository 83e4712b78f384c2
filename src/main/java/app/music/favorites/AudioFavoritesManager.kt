/*
 * Keeps one observable favorite flag per audio id and syncs it with the server. The first
 * observation of an id queues it on pendingIds, and a background loop fetches queued ids in
 * batches and posts the results to their LiveData. toggleFavorite flips a flag that is already
 * known and queues the change, and a second loop sends the queued changes one at a time. Both
 * loops run on the IO dispatcher and start when the manager is built.
 */
package app.music.favorites

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.request.SessionConfig
import app.api.client.ServerApiContext2
import app.config2.isNetworkException
import app.config2.retryWithBackoff
import app.ext.recordNonFatal
import app.ext.reportException
import app.net.post.HttpErrorThrower
import app.net.post.HttpRequest
import app.net.response.ApiResult
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.launch

class AudioFavoritesManager(
    private val serverApiContext: ServerApiContext2<SessionConfig>
) : CoroutineScope by CoroutineScope(Dispatchers.IO) {

    /**
     * Holds one LiveData per observed id. Entries are only added, never removed, so every observer
     * of an id shares the same instance.
     */
    private val favoriteStates = mutableMapOf<String, MutableLiveData<Boolean>>()

    /**
     * Holds ids that have no server state yet. With unlimited capacity, offer does not fail for
     * lack of space.
     */
    private val pendingIds = Channel<String>(Channel.UNLIMITED)
    /**
     * Holds (id, new favorite flag) pairs, sent in the order they were queued.
     */
    private val updateQueue = Channel<Pair<String, Boolean>>(Channel.UNLIMITED)

    init {
        launch {
            for (firstId in pendingIds) {
                val sb = StringBuilder(firstId)
                // i counts the ids in sb, so a batch holds at most 20 ids; 25 queued ids go out as
                // one request of 20 and then one of 5.
                var i = 1
                // Batch up to 20 pending ids into one request
                while (true) {
                    // poll returns null as soon as the channel is empty, so a batch never waits
                    // for more ids to arrive.
                    val id = pendingIds.poll() ?: break

                    sb.append(",$id")

                    i++
                    if (i >= 20) break
                }

                val ids = sb.toString()

                val response = retryWithBackoff(retries = 5, initialDelay = 5000L, maxDelay = 5000L, factor = 2.0) {
                    serverApiContext.call {
                        post("${endpoint}are-audios-in-favorites").apply {
                            writeForm("EZMOBILE" to sessionId, "audioIds" to ids)
                        }.executeJsonObject(this)
                    }
                }

                when (response) {
                    is ApiResult.Success<JsonObject> -> {
                        // Only ids that already have an entry get a value; any other key in the
                        // reply is ignored.
                        response.body.entrySet().forEach { entry ->
                            val liveData = favoriteStates[entry.key]
                            liveData?.postValue(entry.value.asBoolean)
                        }
                    }
                    else -> recordNonFatal(RuntimeException("Error fetching audio favorites: $response"))
                }
            }
        }

        launch {
            // Sends one request per queued change. Network errors are dropped without a report,
            // and other errors are reported; neither case changes the local flag.
            for (item in updateQueue) {
                val id = item.first
                val isFavorite = item.second
                try {
                    if (isFavorite) {
                        serverApiContext.call {
                            post("${endpoint}add-audio-to-favorites").apply {
                                writeForm(
                                    "EZMOBILE" to sessionId,
                                    "audioId" to id
                                )
                            }.executeRaw(this)
                        }
                    } else {
                        serverApiContext.call {
                            post("${endpoint}remove-audio-from-favorites").apply {
                                writeForm(
                                    "EZMOBILE" to sessionId,
                                    "audioId" to id
                                )
                            }.executeRaw(this)
                        }
                    }
                } catch (e: Throwable) {
                    if (!e.isNetworkException()) {
                        reportException(e)
                    }
                }
            }
        }
    }

    fun observeFavorite(id: String): LiveData<Boolean> {
        var value = favoriteStates[id]

        if (value == null) {
            value = MutableLiveData<Boolean>()
            // Each id is queued only once, when its LiveData is created, so repeat calls do not
            // fetch again.
            pendingIds.offer(id)

            favoriteStates[id] = value
        }

        return value
    }

    fun toggleFavorite(id: String): Boolean? {
        // Returns null until the server state has arrived, because the new LiveData has no value
        // before then.
        val currentValue = favoriteStates[id]?.value ?: return null
        val newValue = !currentValue

        // Set new value... optimistic UI!
        favoriteStates[id]?.value = newValue

        // The server request is sent later by the update loop, so the return value shows the local
        // state only.
        updateQueue.offer(id to newValue)

        return newValue
    }
}

/**
 * Reads the reply body as one JSON object, such as {"<audioId>":true,...}.
 */
private fun HttpRequest.executeJsonObject(config: SessionConfig): ApiResult<JsonObject> =
    readResponse({ config.store.parse(it) { gson, reader -> gson.fromJson<JsonObject>(reader, JsonObject::class.java) } }, HttpErrorThrower(connection))

/**
 * Only the reply's status matters; its body is not read.
 */
private fun HttpRequest.executeRaw(config: SessionConfig): ApiResult<Unit> =
    readResponse({ config.store.parse(it) { _, reader -> reader.skipValue() } }, HttpErrorThrower(connection))
