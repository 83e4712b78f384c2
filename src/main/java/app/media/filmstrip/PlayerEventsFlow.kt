/*
 * Turns a Player's listener callbacks into a cold flow of PreviewResult values. Each collection
 * registers its own listener, and each callback offers exactly one matching result. The listener
 * is detached once the collector cancels or the channel closes.
 */
package app.media.filmstrip

import app.ext.safeOffer
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.Player
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

fun Player.events(): Flow<PreviewResult> {
	return callbackFlow {
		val listener = object : Player.EventListener {
			override fun onSeekProcessed() {
				safeOffer(PreviewResult.SeekProcessed.INSTANCE)
			}
			
			override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
				safeOffer(PreviewResult.UploadStatus(playWhenReady, playbackState))
			}
			
			override fun onIsPlayingChanged(isPlaying: Boolean) {
				safeOffer(PreviewResult.Loading(isPlaying))
			}
			
			override fun onPlayerError(error: ExoPlaybackException) {
				safeOffer(PreviewResult.Failure(error))
			}
		}
		this@events.addListener(listener)
		// awaitClose keeps the producer suspended so the listener stays attached for as long as
		// collection lasts.
		awaitClose {
			this@events.removeListener(listener)
		}
	}
}
