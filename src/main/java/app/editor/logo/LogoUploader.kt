/*
 * Uploads a picked logo in three steps: fetch an upload policy from the brand API, send the file
 * by PUT to the policy's upload URL, then post the policy's fields to a finalize endpoint that
 * returns the brand's logos. Every outcome becomes an UploadResult that carries the original
 * params, and an UploadError records which step failed. Both API calls run through the brandApi
 * context with a PromoVideosSession.
 */
package app.editor.logo

import android.content.ContentResolver
import android.net.Uri
import app.api.client.ServerApiContext
import app.api.request.PromoVideosSession
import app.api.request.BrandStreamParser
import app.config2.openPutConnection
import app.ext.copyStream
import app.net.post.HttpErrorThrower
import app.net.response.ApiResult
import com.renbetix.server.sync.model.brand.Brand
import com.renbetix.server.sync.model.brand.Logo
import com.renbetix.server.sync.model.brand.LogoUploadPolicy

class LogoUploader(
    private val brandApi: ServerApiContext<PromoVideosSession>,
    private val contentResolver: ContentResolver
) {

    /**
     * Builds the finalize request as a session-scoped suspend function. It sends the session id
     * and the policy's brand id, width, height and id as a form, and parses the reply into a
     * Brand.
     */
    private class LogoFinalizeBlock(
        private val policy: LogoUploadPolicy
    ) : suspend (PromoVideosSession) -> ApiResult<Brand> {

        override suspend fun invoke(scope: PromoVideosSession): ApiResult<Brand> =

            scope.post("${scope.baseUrl}post-s3-logo-upload").let { request ->

                request.writeForm(
                    "EZMOBILE" to scope.sessionId,
                    "brandId" to policy.brandId,
                    "width" to policy.width,
                    "height" to policy.height,
                    "id" to policy.id
                )

                // readResponse gets BrandStreamParser to read the body and HttpErrorThrower built
                // on the same connection for error statuses.
                request.readResponse(
                    BrandStreamParser(
                        request,
                        scope.client
                    ),
                    HttpErrorThrower(request.connection)
                )
            }
    }

    /**
     * Records which step failed: NoResponse when the file could not be opened, StatusError with
     * the PUT's HTTP code, or ResponseError with the API's error result.
     */
    sealed class UploadError {

        object NoResponse :
            UploadError()

        class ResponseError(
            val response: ApiResult.ApiError
        ) : UploadError()

        class StatusError(
            val code: Int
        ) : UploadError()
    }

    sealed class UploadResult(
        val params: LogoUploadParams
    ) {

        class UploadSuccess(
            params: LogoUploadParams,
            val logos: List<Logo>
        ) : UploadResult(params)

        class UploadFailure(
            params: LogoUploadParams,
            val cause: UploadError
        ) : UploadResult(params)
    }

    /**
     * Runs only after the PUT returned 200. An ApiError becomes a ResponseError failure, and any
     * other result type throws IllegalStateException.
     */
    private suspend fun finalize(
        params: LogoUploadParams,
        policy: LogoUploadPolicy
    ): UploadResult {

        return when (
            val result =
                brandApi(LogoFinalizeBlock(policy))
        ) {

            is ApiResult.Success ->

                UploadResult.UploadSuccess(
                    params,
                    result.body.logos
                )

            is ApiResult.ApiError ->

                UploadResult.UploadFailure(
                    params,
                    UploadError.ResponseError(result)
                )

            else -> error("unknown result $result")
        }
    }

    suspend fun upload(
        params: LogoUploadParams
    ): UploadResult {

        // An ApiError from the policy fetch returns at once, before the file is opened.
        val policy =
            when (
                val result =
                    brandApi(LogoUploadPolicyFetch(params, null) as suspend (PromoVideosSession) -> ApiResult<LogoUploadPolicy>)
            ) {

                is ApiResult.Success ->
                    result.body

                is ApiResult.ApiError ->

                    return UploadResult.UploadFailure(
                        params,
                        UploadError.ResponseError(result)
                    )

                else -> error("unknown result $result")
            }

        val uri =
            Uri.parse(params.uri)

        // Streams the picked file to the upload URL; null when the file can't be opened
        val status =
            contentResolver.openInputStream(uri)?.use { fileInputStream ->

                openPutConnection(policy.uploadUrl).run {

                    try {

                        // The output stream is closed before responseCode is read, so the whole
                        // file is written before the status is awaited.
                        outputStream.use { s3Outputstream ->

                            fileInputStream.copyStream(s3Outputstream)
                        }

                        responseCode
                    } finally {

                        // Runs even if copying or reading the status throws, so the connection is
                        // released either way.
                        disconnect()
                    }
                }
            }

        return when (status) {

            // openInputStream returned null, so no PUT connection was opened.
            null ->

                UploadResult.UploadFailure(
                    params,
                    UploadError.NoResponse
                )

            // Only exactly 200 moves on to finalize. For example, 204 becomes StatusError(204).
            200 ->

                finalize(
                    params,
                    policy
                )

            else ->

                UploadResult.UploadFailure(
                    params,
                    UploadError.StatusError(
                        status
                    )
                )
        }
    }
}
