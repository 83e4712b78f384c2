package app.main.promo.media.player

import com.google.android.exoplayer2.Player
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onEach

// progress is a seek bar value out of max; the player seeks to that share of the video.
fun Flow<Int>.seekOn(player: Player, max: Int = 1000): Flow<Int> = onEach { progress ->
    player.seekTo(player.duration * progress / max)
}
