/*
 * Launches SearchSuggestionsActivity with the ThemedQuery under the "PARAMS" extra and reads the
 * chosen SearchKeyword back from the "RESULT" extra.
 */
package app.search.suggestions

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.talvelia.promo.search.suggestions.SearchSuggestionsActivity

internal class SearchSuggestionsContract : ActivityResultContract<ThemedQuery, SearchKeyword?>() {
	override fun createIntent(context: Context, input: ThemedQuery): Intent {
		return Intent(context, SearchSuggestionsActivity::class.java)
			.putExtra("PARAMS", input)
	}
	
	override fun parseResult(resultCode: Int, intent: Intent?): SearchKeyword? {
		// Only a RESULT_OK reply that carries an intent is read. Any other result code, or a null
		// intent, yields null.
		return intent?.takeIf { resultCode == Activity.RESULT_OK }?.let {
			it.getSerializableExtra("RESULT") as SearchKeyword
		}
	}
}
