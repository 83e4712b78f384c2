/*
 * Picks at most one promotion prompt from app preferences, and lets a MoreMenuOpen action be
 * destructured into its five parts.
 */
package app.myvideos

import app.ext.app
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

internal fun RateUsViewModel.promotePrompt(): Flow<PromptType> = flow {
    app.appPreferences.preferences.run {
        when {
            // A missing key reads as 0, so rate-us is due until a future time is stored there.
            getLong("rate_us_session", 0) < System.currentTimeMillis() -> emit(PromptType.RATE_US)
            !getBoolean("discover_web_shown", false) -> {
                // The flag is written before emitting, so discover-web shows once.
                edit().putBoolean("discover_web_shown", true).apply()
                emit(PromptType.DISCOVER_WEB)
            }
        }
    }
}

internal operator fun ItemAction.MoreMenuOpen.component1() = item
internal operator fun ItemAction.MoreMenuOpen.component2() = isProfileView
internal operator fun ItemAction.MoreMenuOpen.component3() = anchorView
internal operator fun ItemAction.MoreMenuOpen.component4() = info
internal operator fun ItemAction.MoreMenuOpen.component5() = moreMenu
