package app.api.client.http

import java.io.IOException
import java.net.URL

/**
 * A reply with a status other than 200, with its code, e.g. "url: <url>, rc: 401, msg: Unauthorized".
 */
class HttpException(val code: Int, message: String, val url: URL) :
    IOException("url: $url, rc: $code, msg: $message")
