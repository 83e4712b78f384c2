/*
 * Suspending function object that returns the owner's VideoApi through fetchVideoApi on each
 * invocation.
 */
package app.editor

import com.talvelia.promo.PromoApplication

internal class VideoApiFetch(
    private val owner: PromoApplication,
) : suspend () -> VideoApi {
    override suspend fun invoke(): VideoApi {
        return owner.fetchVideoApi()
    }
}
