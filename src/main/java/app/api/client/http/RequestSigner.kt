package app.api.client.http

import app.net.BaseAddress
import app.net.signing.FormEncoder
import app.net.signing.HexFormatter
import java.io.OutputStream
import java.util.TreeMap
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

/**
 * The form parameters of one request, written as a signed form body: keys in ascending order,
 * api_key at its sorted place, and, when a signing key is set, the upper-case hex MAC of every
 * key and value as the last parameter. Null values are dropped; other values go as toString().
 */
class RequestSigner(vararg pairs: Pair<String, Any?>) {
    private val sorted = TreeMap<String, String>()

    /** The parameters in the order they are written, for calls that send them as headers. */
    val params: Map<String, String> get() = sorted

    init {
        pairs.forEach { (key, value) -> addParam(key, value) }
    }

    fun addParam(key: String, value: Any?) {
        if (value != null) sorted[key] = value.toString()
    }

    fun addParams(params: Map<String, Any?>) {
        params.forEach { (key, value) -> addParam(key, value) }
    }

    fun writeSigned(output: OutputStream) {
        val key = BaseAddress.signingKey()
        val mac = Mac.getInstance(MAC_ALGORITHM)
        // A Mac needs a key even when no signature is sent; without one the body goes unsigned.
        mac.init(SecretKeySpec(key.ifEmpty { "-" }.toByteArray(Charsets.UTF_8), MAC_ALGORITHM))
        val encoder = FormEncoder(output, mac, API_KEY)
        for ((name, value) in sorted) {
            encoder.ensureApiKey(name)
            encoder.writeParam(name, true)
            encoder.writeValue(value, true)
        }
        if (!encoder.apiKeyWritten) {
            encoder.writeParam("api_key", true)
            encoder.writeValue(API_KEY, true)
        }
        if (key.isNotEmpty()) {
            encoder.writeParam(SIGNATURE_PARAM, false)
            encoder.writeValue(mac.doFinal().joinToString("") { HexFormatter.INSTANCE.invoke(it) }, false)
        }
        encoder.writer.flush()
    }

    companion object {
        const val MAC_ALGORITHM = "HmacSHA256"
        const val SIGNATURE_PARAM = "signature"
        const val API_KEY = ""
    }
}
