/*
 * Writes form parameters to a connection's output stream and then yields the connection, as a
 * one-argument Kotlin function. The parameter pairs become a map, pairs with null values are
 * dropped, and the rest go to a RequestSigner, which writes them to the stream. The stream goes
 * through closeFinally on both success and failure, and failures are rethrown unwrapped.
 */
package app.net.http2;

import app.api.client.http.RequestSigner;
import app.ext.AppExtensionsKt;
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

public final class FormBodyWriter extends Lambda implements Function1 {
    public final HttpURLConnection connection;
    /**
     * Key-value pairs to send; a null value means the parameter is left out.
     */
    public final Pair[] params;

    public FormBodyWriter(HttpURLConnection httpURLConnection, HttpConnectionWrapper httpConnectionWrapper, Pair[] pairArr) {
        super(1);
        this.connection = httpURLConnection;
        this.params = pairArr;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            OutputStream outputStream = (OutputStream) obj;
            Intrinsics.checkNotNullParameter(outputStream, "it");
            RequestSigner requestSigner = new RequestSigner();
            // Pairs become map entries in their given order, and a repeated key keeps its last
            // value. For example, (a,1),(b,null),(a,2) gives {a=2, b=null} here and {a=2} after
            // filtering. An empty array gives no parameters.
            Map map = MapsKt.toMap(this.params);
            // Only parameters with a value are written.
            LinkedHashMap linkedHashMap = new LinkedHashMap();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                if (entry.getValue() != null) {
                    linkedHashMap.put(entry.getKey(), entry.getValue());
                }
            }
            requestSigner.addParams(linkedHashMap);
            try {
                requestSigner.writeSigned(outputStream);
            } catch (Throwable th) {
                // On a write failure the throwable goes to closeFinally with the stream before
                // being rethrown.
                AppExtensionsKt.closeFinally(outputStream, th);
                throw th;
            }
            AppExtensionsKt.closeFinally(outputStream, null);
            return this.connection;
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // Rethrows checked exceptions unchanged, as the Kotlin caller expects.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
