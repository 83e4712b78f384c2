package app.api.client.http

import java.io.InputStream
import java.net.HttpURLConnection

/**
 * Reads one reply: a 200 goes to onRead, any other status throws HttpException. The connection is
 * closed afterwards either way.
 */
abstract class HttpResponseHandler {
    fun readResponse(connection: HttpURLConnection, onRead: (input: InputStream) -> Unit) {
        try {
            val code = connection.responseCode
            if (code != HttpURLConnection.HTTP_OK) {
                HttpErrorThrower(connection)(code, connection.errorStream)
            }
            connection.inputStream.use(onRead)
        } finally {
            connection.disconnect()
        }
    }
}
