package app.promo.video

import app.config2.isNetworkException
import app.config2.readResponse
import app.config2.writeSignedParams
import app.api.client.VideoCreationStatusStreamReader
import app.api.client.VideoInfoParser
import app.api.client.http.RequestSigner
import app.ext.BundleSource
import app.ext.buildDefaultEventProperties
import app.ext.buildIterableEventProperties
import app.ext.delayFor
import app.ext.reportException
import app.model2.Video
import app.net.response.ApiResult
import app.publish.PublishInput
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.TimeUnit

/**
 * Polls the backend until the video is ready, then fetches the video info
 * and publishes a [VideoState.ReadyState] to the binder.
 *
 * The first poll happens after 5 s, every further one after 1 s. Polling stops
 * once half of a five-minute budget has passed.
 *
 * Any failure (error response, thrown exception or timeout) sets [VideoState.CancelState];
 * exceptions that are not network errors are reported.
 */
suspend fun PromoVideoStartContinuation(binder: VideoServiceBinder) {
    val budgetMs = TimeUnit.MINUTES.toMillis(5)
    val startTime = System.currentTimeMillis()
    // The deadline is 150 000 ms (2.5 min) after the start, half of the 300 000 ms budget.
    val deadline = startTime + budgetMs / 2  // half of the five-minute budget
    var delayDuration = 5000L

    while (true) {
        // The delay runs before every poll, so the first request goes out 5 s after the start.
        delayFor(delayDuration)
        val isReady = try {
            val result = binder.api.call { api ->
                val connection = URL("${api.baseUrl}async-status").openConnection() as HttpURLConnection
                writeSignedParams(
                    connection,
                    RequestSigner("EZMOBILE" to api.sessionId, "videoId" to binder.videoId)
                )
                readResponse(connection, VideoCreationStatusStreamReader(api))
            }
            when (result) {
                is ApiResult.Success -> result.body.ready
                is ApiResult.ApiError -> {
                    // An error response counts as not ready, so polling goes on until the
                    // deadline.
                    reportException(RuntimeException(result.message))
                    false
                }
                else -> false
            }
        } catch (t: Throwable) {
            // A thrown poll also counts as not ready. Network errors are not reported, but polling
            // still continues.
            if (!t.isNetworkException()) reportException(t)
            false
        }

        if (isReady) {
            // Server reported ready — fetch final video info
            val videoInfoResult = try {
                binder.api.call { api ->
                    val connection = URL("${api.baseUrl}get-video-info").openConnection() as HttpURLConnection
                    writeSignedParams(
                        connection,
                        RequestSigner("EZMOBILE" to api.sessionId, "videoId" to binder.videoId)
                    )
                    readResponse(connection, VideoInfoParser(api))
                }
            } catch (t: Throwable) {
                // Unlike polling, a failed info fetch is not retried and ends with CancelState at
                // once.
                if (!t.isNetworkException()) reportException(t)
                binder.setState(VideoState.CancelState.INSTANCE)
                return
            }
            val videoInfo = when (videoInfoResult) {
                is ApiResult.Success -> videoInfoResult.body
                is ApiResult.ApiError -> {
                    reportException(RuntimeException(videoInfoResult.message))
                    binder.setState(VideoState.CancelState.INSTANCE)
                    return
                }
                else -> {
                    binder.setState(VideoState.CancelState.INSTANCE)
                    return
                }
            }

            // Build ReadyState with start-on-finish flag
            val readyState = PublishInput(BundleSource()).apply {
                id = binder.videoId
                title = videoInfo.title
                ratio = videoInfo.aspectRatio
                // finalVideoUrl is used only when it is non-null and non-empty; otherwise videoUrl
                // is used.
                url = videoInfo.finalVideoUrl.takeIf { !it.isNullOrEmpty() } ?: videoInfo.videoUrl
                shareUrl = videoInfo.shareUrl
                thumbnailUrl = videoInfo.videoThumb
                defaultReportingProperties = buildDefaultEventProperties(
                    Video(
                        binder.videoId, videoInfo.title, videoInfo.aspectRatio,
                        videoInfo.videoUrl, videoInfo.shareUrl, videoInfo.videoThumb,
                        videoInfo.originCollectionId, videoInfo.footageIds
                    )
                )
                iterableReportingProperties = buildIterableEventProperties(
                    Video(
                        binder.videoId, videoInfo.title, videoInfo.aspectRatio,
                        videoInfo.videoUrl, videoInfo.shareUrl, videoInfo.videoThumb,
                        videoInfo.originCollectionId, videoInfo.footageIds
                    )
                )
                startMainOnFinish = true
            }
            binder.setState(VideoState.ReadyState(readyState))
            return
        }

        // The deadline is checked only after a poll that is not ready. A ready reply wins even
        // past the deadline, and a poll started just before it can run over.
        if (System.currentTimeMillis() >= deadline) {
            // Budget exhausted — the server never reported the video as ready
            binder.setState(VideoState.CancelState.INSTANCE)
            return
        }

        // After the first poll, poll every second
        delayDuration = 1000L
    }
}
