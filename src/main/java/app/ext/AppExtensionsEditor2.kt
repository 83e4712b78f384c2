@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import app.api.client.ServerApiContext2
import app.api.request.PromoVideosSession
import app.editor.BrandApiFetch
import com.talvelia.promo.PromoApplication

/**
 * The brand API for the signed-in session; a logout clears the user before the session, as the
 * application's other APIs do.
 */
fun PromoApplication.brandApi(): ServerApiContext2<PromoVideosSession> = ServerApiContext2(
    getApi = BrandApiFetch(this),
    onLogout = {
        userState.reset()
        apiService.clearSession()
    }
)
