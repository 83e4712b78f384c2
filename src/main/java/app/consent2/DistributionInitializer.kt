/*
 * Supplies the app-wide settings in AppConfig when the SDK initializer runs: a Picasso-backed
 * image loader, a JWT provider, the main and upload base addresses, and an error handler. The
 * image loader loads remote images through Picasso and circle-crops them when asked. The JWT
 * provider keeps one token in memory, guarded by a mutex. getJwt fetches the token by POSTing the
 * session id only when none is cached, and refresh clears the cache so the next getJwt fetches
 * again.
 */
package app.consent2

import android.app.Application
import android.widget.ImageView
import app.api.client.ServerApiContext2
import app.api.request.AuthorizationConfig
import app.api.request.JwtStreamParser
import app.config2.AppConfig
import app.config2.isNetworkException
import app.ext.reportException
import app.image.CircleCropTransformation
import app.image2.ImagePlaceholder
import app.init.sdk.api.SdkInitializer
import app.net.http2.FormBodyWriter
import app.net.http2.ResponseMessageLambda
import app.net.response.ApiResult
import auth.jwt.JwtProvider
import com.renbetix.server.sync.model.jwt.Jwt
import com.talvelia.promo.PromoApplication
import com.squareup.picasso.Picasso
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class DistributionInitializer : SdkInitializer {

    override fun init(application: Application) {
        AppConfig.networkClient = ImageLoader()
        // The cast throws ClassCastException if the Application is not a PromoApplication.
        AppConfig.reporter = PromoJwtProvider(
            (application as PromoApplication).settingsRepository
        )
        AppConfig.baseUrl = app.net.BaseAddress.of("https://site.example/")
        AppConfig.uploadBaseUrl = app.net.BaseAddress.of("https://distribution-uploader-prod.site.example/")
        // Network exceptions are dropped silently, and every other throwable goes to
        // reportException.
        AppConfig.errorHandler = { if (it.isNetworkException().not()) it.reportException() }
    }

    class ImageLoader : app.image2.ImageLoader {

        /**
         * Picasso.get() is not called until the first loadUrl, not when the loader is built.
         */
        private val picassoLazy: Lazy<Picasso> = lazy { Picasso.get() }

        override fun loadUrl(view: ImageView, url: String, shape: ImagePlaceholder.Shape) {
            // A blank URL is turned into null, so Picasso gets no path rather than an empty
            // string.
            val request = picassoLazy.value.load(url.takeIf { it.isNotBlank() })
            if (shape == ImagePlaceholder.Shape.CIRCLE) {
                val transformation = CircleCropTransformation()
                // Append to the request builder's transformation list, creating it on first use
                request.transform(transformation)
            }
            request.into(view, null)
        }

        /**
         * The shape is ignored here, so resource images are never circle-cropped.
         */
        override fun loadResource(view: ImageView, resId: Int, shape: ImagePlaceholder.Shape) {
            view.setImageResource(resId)
        }
    }

    class PromoJwtProvider(private val jwtApi: ServerApiContext2<AuthorizationConfig>) :
        JwtProvider {

        /**
         * Null means no token is cached, so the next getJwt call fetches one.
         */
        private var cachedToken: String? = null
        private val mutex = Mutex()

        /**
         * This takes the same lock as getJwt, so clearing cannot land in the middle of a fetch.
         */
        override suspend fun refresh() {
            mutex.withLock {
                cachedToken = null
            }
        }

        /**
         * The fetch runs while the lock is held, so concurrent callers wait for one request and
         * share its token. If fetch throws, the cache stays null and the next call tries again.
         */
        override suspend fun getJwt(): String {
            mutex.withLock {
                if (cachedToken == null) {
                    cachedToken = fetch()
                }
                return cachedToken ?: throw IllegalStateException("JWT is null")
            }
        }

        suspend fun fetch(): String {
            val result = jwtApi.call {
                val url = baseUrl + "token"
                val request = openRequest("POST", url, true)
                // The session id is sent as the only form field, under the name EZMOBILE.
                val params = arrayOf("EZMOBILE" to sessionId)
                val connection = request.connection
                // Send the form body; the connection is closed if writing fails
                try {
                    request.logger.writeStream(connection, FormBodyWriter(connection, request, params))
                } catch (e: Throwable) {
                    connection.disconnect()
                    throw e
                }
                request.readResponse(
                    JwtStreamParser(request, store),
                    ResponseMessageLambda(request.connection)
                ) as ApiResult<Jwt>
            }
            // Every result other than Success, whatever its kind, becomes an
            // IllegalStateException.
            return when (result) {
                !is ApiResult.Success -> throw IllegalStateException("Couldn't fetch JWT")
                else -> ((result as ApiResult.Success).body as Jwt).token
            }
        }
    }
}
