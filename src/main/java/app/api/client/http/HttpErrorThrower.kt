package app.api.client.http

import java.io.InputStream
import java.net.HttpURLConnection

/**
 * onError of a read that accepts only 200: it always throws HttpException, with the error body's
 * text as the message, or the status line's message when there is no body.
 */
class HttpErrorThrower(private val connection: HttpURLConnection) : (Int, InputStream?) -> Nothing {
    override fun invoke(code: Int, errorStream: InputStream?): Nothing {
        val message = errorStream?.use { it.bufferedReader().readText() } ?: connection.responseMessage.orEmpty()
        throw HttpException(code, message, connection.url)
    }
}
