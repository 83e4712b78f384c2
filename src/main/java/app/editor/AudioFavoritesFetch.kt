/*
 * Suspending function object that returns the owner's FavoriteAudioApi through
 * fetchFavoriteAudioApi on each invocation.
 */
package app.editor

import com.talvelia.promo.PromoApplication

internal class AudioFavoritesFetch(
    private val owner: PromoApplication,
) : suspend () -> FavoriteAudioApi {
    override suspend fun invoke(): FavoriteAudioApi {
        return owner.fetchFavoriteAudioApi()
    }
}
