/*
 * Holds the saved-state-backed settings of a promo video, its progress as LiveData, and a pro tip
 * that appears and clears in turn.
 */
package app.promo.video

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.LiveData
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.liveData
import app.ext.StateSource
import app.ext.app
import app.ext.delayFor
import kotlinx.coroutines.flow.collect

class ProgressViewModel(application: Application, state: SavedStateHandle) : AndroidViewModel(application) {
    private val store = PromoVideoSettings(StateSource.SavedStateSource(state))
    val title = store.thumbnailUrl
    val progress = store.thumbnailCrop
    val stepCount = store.creationTime
    val message = store.aspectRatio
    val active = store.createFinalVideo
    val progressInfo: LiveData<VideoState> = VideoLiveData(application, store.videoId)
    /**
     * Because tips never completes, this loop sets the pace: a tip shows, is cleared after
     * delayFor(7000), and the next follows delayFor(1000) later, until the liveData block is
     * cancelled.
     */
    val proTip: LiveData<String?> = liveData {
        app.proTipProvider.tips.collect {
            emit(it)
            delayFor(7000)
            emit(null)
            delayFor(1000)
        }
    }
}
