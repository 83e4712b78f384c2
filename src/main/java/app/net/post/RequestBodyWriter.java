/*
 * Runs a caller-supplied body function against the connection's own output stream and then returns
 * the connection. The stream passed to invoke is only checked for null; the body function receives
 * the stream fetched from the connection, and nothing here closes it.
 */
package app.net.post;

import java.io.OutputStream;
import java.net.HttpURLConnection;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class RequestBodyWriter extends Lambda<HttpURLConnection> implements Function1<OutputStream, HttpURLConnection> {
    public final Function1<? super OutputStream, Unit> $body;
    public final HttpURLConnection $this_writeJsonBody;

    public RequestBodyWriter(HttpURLConnection httpURLConnection, HttpRequest httpRequest, Function1<? super OutputStream, Unit> function1) {
        super(1);
        this.$this_writeJsonBody = httpURLConnection;
        this.$body = function1;
    }

    @Override
    public final HttpURLConnection invoke(OutputStream it) {
        try {
            Intrinsics.checkNotNullParameter(it, "it");
            Function1<? super OutputStream, Unit> function1 = this.$body;
            // getOutputStream can throw IOException, which reaches the caller unchanged through
            // the outer catch.
            OutputStream outputStream = this.$this_writeJsonBody.getOutputStream();
            Intrinsics.checkNotNullExpressionValue(outputStream, "outputStream");
            function1.invoke(outputStream);
            return this.$this_writeJsonBody;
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
