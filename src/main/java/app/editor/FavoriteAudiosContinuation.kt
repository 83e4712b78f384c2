/*
 * Suspending PromoApplication extension that simply returns the result of fetchFavoriteAudioApi().
 */
package app.editor

import com.talvelia.promo.PromoApplication

private suspend fun PromoApplication.favoriteAudiosContinuation() = fetchFavoriteAudioApi()
