/*
 * Serializes form parameters into a request body. The pairs given to the constructor become a map,
 * entries with null values are dropped, and a RequestSigner is loaded with the rest and writes
 * them to the stream that invoke receives. That stream is handed to closeFinally on both the
 * success path and the failure path. The connection is then returned so the caller can continue
 * with it.
 */
package app.net.post;

import app.ext.AppExtensionsKt;
import app.api.client.http.RequestSigner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BodyWriter extends Lambda<HttpURLConnection> implements Function1<OutputStream, HttpURLConnection> {
    public final HttpURLConnection $con;
    public final Pair<String, ? extends Object>[] $params;

    public BodyWriter(HttpURLConnection httpURLConnection, HttpRequest httpRequest, Pair<String, ? extends Object>[] pairArr) {
        super(1);
        this.$con = httpURLConnection;
        this.$params = pairArr;
    }

    /**
     * Kotlin's toMap keeps pair order and lets a later pair override an earlier one with the same
     * key, so ("a", 1) followed by ("a", null) leaves null for "a", and the filter below then
     * drops it.
     */
    @Override
    public final HttpURLConnection invoke(OutputStream outputStream) {
        try {
            Intrinsics.checkNotNullParameter(outputStream, "it");
            RequestSigner signer = new RequestSigner();
            Map<String, Object> params = MapsKt.toMap(this.$params);
            Map nonNullParams = new LinkedHashMap();
            for (Map.Entry<String, Object> entry : params.entrySet()) {
                if (entry.getValue() != null) {
                    nonNullParams.put(entry.getKey(), entry.getValue());
                }
            }
            signer.addParams(nonNullParams);
            // On failure the exception is passed to closeFinally before it propagates; the normal
            // path below passes null instead.
            try {
                signer.writeSigned(outputStream);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    AppExtensionsKt.closeFinally(outputStream, e);
                }
            }
            AppExtensionsKt.closeFinally(outputStream, null);
            return this.$con;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <E extends Throwable> RuntimeException rethrow(Throwable thrown) throws E {
        throw (E) thrown;
    }
}
