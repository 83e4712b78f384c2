/*
 * Turns a MediaInputState into an Intent that starts MediaActivity, and turns that activity's
 * result back into a single MediaSource. createIntent copies input.inputSource into the extras.
 * parseResult checks the result code, then looks for known extra keys in a fixed order and wraps
 * the first match in the matching MediaSource subtype.
 */
package app.editor.media

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Parcelable
import android.util.Size
import androidx.activity.result.contract.ActivityResultContract
import app.ext.putExtras
import app.editor.media.MediaSource.CollectionVideoSource
import app.editor.media.MediaSource.PhotoSource
import app.editor.media.MediaSource.UploadedPhotoSource
import app.editor.media.MediaSource.UriSource
import com.renbetix.server.sync.model.media.CollectionVideo
import com.renbetix.server.sync.model.media.Photo
import com.renbetix.server.sync.model.media.UploadedPhoto
import com.talvelia.promo.editor.media.MediaActivity

object MediaResultContract : ActivityResultContract<MediaInputState, MediaSource?>() {

    override fun createIntent(context: Context, input: MediaInputState)
            = Intent(context, MediaActivity::class.java).apply { putExtras(input.inputSource) }

    /**
     * A source comes back only for RESULT_OK plus one of the four keys. The keys are checked in
     * the order stockVideo, stockPhoto, localPhoto, uploadedPhoto, so if several are present the
     * earliest wins. A cancelled result, a null intent or no known key yields null.
     */
    override fun parseResult(resultCode: Int, intent: Intent?): MediaSource? {
        when {
            resultCode == Activity.RESULT_OK && intent?.hasExtra("stockVideo") == true -> {
                // The cast assumes the extra under this key holds a CollectionVideo.
                val video = intent.getSerializableExtra("stockVideo") as CollectionVideo
                return CollectionVideoSource(video)
            }

            resultCode == Activity.RESULT_OK && intent?.hasExtra("stockPhoto") == true -> {
                val photo = intent.getSerializableExtra("stockPhoto") as Photo
                return PhotoSource(photo)
            }

            resultCode == Activity.RESULT_OK && intent?.hasExtra("localPhoto") == true -> {
                val uri = intent.getParcelableExtra<Parcelable>("localPhoto") as Uri
                // The local photo result also needs a "size" string in the form Size.parseSize
                // reads; for example, "1080x1920" gives width 1080 and height 1920.
                val size = Size.parseSize(intent.getStringExtra("size"))
                return UriSource(uri, size)
            }

            resultCode == Activity.RESULT_OK && intent?.hasExtra("uploadedPhoto") == true -> {
                val photo = intent.getSerializableExtra("uploadedPhoto") as UploadedPhoto
                return UploadedPhotoSource(photo)
            }

            else -> return null
        }
    }
}
