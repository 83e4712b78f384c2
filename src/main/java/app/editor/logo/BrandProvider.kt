/*
 * Runs brand requests against the server API on the IO dispatcher and reduces each outcome to a
 * sealed result: the brand on success, a classified cause otherwise.
 */
package app.editor.logo

import app.api.client.ServerApiContext2
import app.api.request.PromoVideosSession
import app.ext.classifyError
import app.net.response.ApiResult
import com.renbetix.server.sync.model.brand.Brand
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class BrandProvider(private val brandApi: ServerApiContext2<PromoVideosSession>) {

    sealed class BrandResult {
        class Success(val brand: Brand) : BrandResult()
        class Failure(val cause: LogoLoadMode) : BrandResult()
    }

    suspend fun call(request: suspend PromoVideosSession.() -> ApiResult<Brand>): BrandResult {
        return try {
            val result = withContext(Dispatchers.IO) {
                brandApi.call(block = request)
            }
            // A non-success result is wrapped in a BrandException that carries its string form, so
            // it is classified the same way as a thrown error.
            when (result) {
                is ApiResult.Success -> BrandResult.Success(result.body)
                else -> BrandResult.Failure(BrandException(result.toString()).classifyError())
            }
        } catch (t: Throwable) {
            BrandResult.Failure(t.classifyError())
        }
    }

    class BrandException(message: String) : Exception(message)
}
