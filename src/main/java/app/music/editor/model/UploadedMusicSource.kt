/*
 * Declares how uploaded audio becomes music list rows, each given a suspending delete action.
 */
package app.music.editor.model

import com.renbetix.server.sync.model.media.UploadedAudio

interface UploadedMusicSource {
    fun refresh()

    fun UploadedAudio.toMusicItem(onDelete: suspend () -> Unit): MusicListItem
}
