package app.editor.music

import android.net.Uri
import app.ext.playerEvents
import app.media.filmstrip.PreviewResult
import kotlinx.coroutines.flow.FlowCollector

private class PlayerEventsFlatMap(val viewModel: MusicEditorViewModel) {
    suspend operator fun invoke(collector: FlowCollector<PreviewResult>, value: MusicEditorViewModel.MusicEvent) {
        // Loading and IDLE are set for every event, so a non-URL event also resets state without
        // starting playback.
        viewModel.player.setLoading(value = true)
        viewModel.playerState.value = PlaybackState.IDLE
        if (value is MusicEditorViewModel.MusicEvent.UrlEvent) {
            viewModel.player.play(viewModel.musics.createItem(Uri.parse(value.url)), playWhenReady = true, rememberPrevPos = true)
        }
        // Suspends while forwarding every player event downstream.
        viewModel.player.playerEvents().collect(collector)
    }
}
