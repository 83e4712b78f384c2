@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.graphics.Bitmap
import androidx.lifecycle.LiveData
import app.flow.Combine3LiveData
import app.home.BitmapResult
import app.home.PreviewWidgetItem
import com.renbetix.server.sync.model.media.CollectionVideo
import com.squareup.picasso.Picasso
import com.talvelia.promo.PromoApplication
import e.a.a.playback.PlaybackState
import e.a.a.preview.PreviewData
import e.a.a.preview.ThumbnailStateMapper

fun toPreviewItem(video: CollectionVideo, application: PromoApplication): PreviewData =
    PreviewWidgetItem(application, video)

fun toPreviewData(video: CollectionVideo, application: PromoApplication): PreviewData =
    toPreviewItem(video, application)

/**
 * The thumbnail at url, combined with the player's state and error flag the way
 * ThumbnailStateMapper does; the image is only requested once the result is observed.
 */
@Suppress("UNUSED_PARAMETER")
fun thumbnailLiveData(
    application: PromoApplication,
    url: String,
    playbackStates: LiveData<PlaybackState>,
    errors: LiveData<Boolean>
): LiveData<BitmapResult> = Combine3LiveData<Bitmap, PlaybackState, Boolean, BitmapResult>(
    { asBitmapLiveData(Picasso.get().load(url)) },
    { playbackStates },
    { errors },
    { bitmap, state, error -> ThumbnailStateMapper.INSTANCE.invoke(bitmap, state, error) as BitmapResult }
)
