/*
 * Launches VoiceInputActivity with the ThemeState in the PARAMS extra and reads a RecognizedText
 * back from the RESULT extra.
 */
package app.model

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.talvelia.promo.voiceinput.VoiceInputActivity

class VoiceInputContract : ActivityResultContract<ThemeState, RecognizedText?>() {

    override fun createIntent(context: Context, themeState: ThemeState): Intent {
        return Intent(context, VoiceInputActivity::class.java)
            .putExtra("PARAMS", themeState)
    }

    override fun parseResult(resultCode: Int, intent: Intent?): RecognizedText? {
        // Text comes back only for RESULT_OK with an intent; for example, a cancelled result or a
        // missing intent gives null.
        return when {
            intent == null -> null
            resultCode == Activity.RESULT_OK -> intent.getSerializableExtra("RESULT") as RecognizedText
            else -> null
        }
    }

}
