package app.api.client.http

/**
 * The target of a form POST: its address and the request headers to send with it.
 */
class RequestBuilder(val url: String) {
    val properties: MutableMap<String, String> = LinkedHashMap()
}
