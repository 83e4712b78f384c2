/*
 * Defines the input and the result of the music picker activity. MusicLibraryInput keeps the audio
 * id, salt, sort and filter in a StateSource. The contract copies that source into the launching
 * intent, and the activity's result comes back as either a stock or an uploaded selection.
 */
package app.editor.music

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import app.ext.StateSource
import app.ext.StateSource.BundleSource
import app.ext.delegate
import app.ext.putExtras
import com.renbetix.server.sync.model.media.Audio
import com.renbetix.server.sync.model.media.UploadedAudio
import com.talvelia.promo.editor.music.MusicActivity

object MusicLibrary {
    /**
     * Builds a fresh bundle-backed input, runs block on it and returns it, ready to hand to the
     * contract.
     */
    suspend fun Input(
        block: suspend MusicLibraryInput.() -> Unit,
    ) = MusicLibraryInput(BundleSource()).apply { block() }

    class MusicLibraryInput(
        val inputSource: StateSource,
    ) {
        var audioId by inputSource.delegate("")
        var salt by inputSource.delegate("salt")
        var sort by inputSource.delegate("best-match")
        var filter by inputSource.delegate("")
    }

    sealed class MusicSelection(val sort: String, val filters: String) {
        class StockSelection(val audio: Audio, sort: String, filters: String) : MusicSelection(sort, filters)
        class UploadedSelection(val audio: UploadedAudio, sort: String, filters: String) : MusicSelection(sort, filters)
    }

    class MusicResultContract : ActivityResultContract<MusicLibraryInput, MusicSelection?>() {
        override fun createIntent(context: Context, input: MusicLibraryInput) =
            Intent(context, MusicActivity::class.java).apply { putExtras(input.inputSource) }

        /**
         * Gives null for any result code other than RESULT_OK, for a null intent, or for an intent
         * with neither extra. When both extras are present, "stock" wins because it is checked
         * first.
         */
        override fun parseResult(resultCode: Int, intent: Intent?) =
            (if (resultCode == Activity.RESULT_OK) intent else null)?.let {
                if (it.hasExtra("stock")) {
                    MusicSelection.StockSelection(
                        (it.getSerializableExtra("stock") as Audio),
                        "",
                        "",
                    )
                } else if (it.hasExtra("uploaded")) {
                    MusicSelection.UploadedSelection(
                        (it.getSerializableExtra("uploaded") as UploadedAudio),
                        "",
                        "",
                    )
                } else {
                    null
                }
            }
    }
}
