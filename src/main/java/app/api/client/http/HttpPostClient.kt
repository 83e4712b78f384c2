/*
 * Sends a signed POST body and hands the response stream to onRead. Each send makes up to five
 * connection attempts, retrying on write or read failures.
 */
package app.api.client.http

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.InputStream
import java.net.HttpURLConnection
import java.net.URL

abstract class HttpPostClient: HttpResponseHandler() {

    fun send(
        request: RequestBuilder,
        signedParams: RequestSigner,
        onRead: (input: InputStream)-> Unit,
    ) {
        // The signed body is buffered once, so every attempt resends the same bytes and its exact
        // length is known up front.
        val byteArrayOutputStream = ByteArrayOutputStream()
        signedParams.writeSigned(byteArrayOutputStream)
        var attempts = 5
        // Decrementing before the compare gives five passes, with attempts at 4, 3, 2, 1 and 0.
        while(--attempts >= 0) {
            val conn = URL(request.url).openConnection() as HttpURLConnection
            conn.connectTimeout = 20000
            conn.readTimeout = 20000
            conn.requestMethod = "POST"
            conn.doInput = true
            conn.doOutput = true
            conn.useCaches = false
            conn.addRequestProperty("Connection", "close")
            // These are applied after the Connection header, so a Connection entry in
            // request.properties replaces "close".
            request.properties.entries.forEach { (key, value)->
                conn.setRequestProperty(key, value)
            }
            // Streams the body with a fixed Content-Length equal to the buffered size, so it must
            // match the bytes written below.
            conn.setFixedLengthStreamingMode(byteArrayOutputStream.size())
            try {
                conn.outputStream.run {
                    byteArrayOutputStream.writeTo(this)
                    close()
                }
            }catch (e: ArrayIndexOutOfBoundsException) {
                if(attempts < 0) throw e
                conn.disconnect()
                continue
            }
            try {
                // A normal return ends the loop, while an EOFException falls through to the next
                // attempt.
                readResponse(conn, onRead)
                break
            }catch (e: EOFException) {
                if(attempts < 0) {
                    throw e
                }
            }
        }
        return
    }

}
