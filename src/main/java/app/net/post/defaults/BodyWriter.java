/*
 * Writes form parameters as a signed request body. The constructor's pairs become a map, entries
 * with null values are skipped, and the remaining ones go into a RequestSigner, which writes to
 * the stream that invoke receives. Afterwards the stream is passed to closeFinally, with the
 * failure when writing throws and with null otherwise. The connection is returned as the result.
 */
package app.net.post.defaults;

import app.ext.AppExtensionsKt;
import app.api.client.http.RequestSigner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BodyWriter extends Lambda<HttpURLConnection> implements Function1<OutputStream, HttpURLConnection> {
    public final HttpURLConnection $con;
    public final Pair<String, ? extends Object>[] $params;

    public BodyWriter(HttpURLConnection con, HttpRequest request, Pair<String, ? extends Object>[] pairArr) {
        super(1);
        this.$con = con;
        this.$params = pairArr;
    }

    @Override
    public final HttpURLConnection invoke(OutputStream it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            RequestSigner signer = new RequestSigner();
            // Later pairs replace earlier ones with the same key and insertion order is kept, so
            // the signer gets keys in the order the caller listed them, minus those with null
            // values.
            Map params = MapsKt.toMap(this.$params);
            Map nonNullParams = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) params.entrySet()) {
                Object value = entry.getValue();
                if (value != null) {
                    nonNullParams.put(entry.getKey(), entry.getValue());
                }
            }
            signer.addParams(nonNullParams);
            // Any failure from writeSigned goes to closeFinally first and is then rethrown
            // unchanged.
            try {
                signer.writeSigned(it);
            } catch (Throwable e) {
                try {
                    throw e;
                } finally {
                    AppExtensionsKt.closeFinally(it, e);
                }
            }
            AppExtensionsKt.closeFinally(it, null);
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
