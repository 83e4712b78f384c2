/*
 * Provides suspending Fragment helpers that open a themed search suggestions screen or a voice
 * input screen. They await the result and return its string, or null when no result object comes
 * back.
 */
package app.media.ui

import android.Manifest
import androidx.fragment.app.Fragment
import app.ext.PermissionResult
import app.ext.checkFragmentPermission
import app.ext.launchForResult
import app.model.RecognizedText
import app.model.ThemeState
import app.model.VoiceInputContract
import app.search.suggestions.SearchKeyword
import app.search.suggestions.SearchSuggestionsContract
import app.search.suggestions.ThemedQuery
import app.theme.Theme

internal suspend fun Fragment.search(query: String?, theme: Theme) =
    (launchForResult(SearchSuggestionsContract(), ThemedQuery(theme, query)).also {
        // This runs right after the launch and before the await, so the screen opens with no
        // transition animation.
        requireActivity().overridePendingTransition(0, 0)
    }.await() as SearchKeyword?)?.keyword

internal suspend fun Fragment.voiceInput(theme: Theme) =
    if (checkFragmentPermission(Manifest.permission.RECORD_AUDIO) == PermissionResult.Granted.INSTANCE) {
        requireActivity().overridePendingTransition(0, 0)
        (launchForResult(VoiceInputContract(), ThemeState(theme)).await() as RecognizedText?)?.text
    } else null
