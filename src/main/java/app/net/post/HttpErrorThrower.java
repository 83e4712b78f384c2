/*
 * Turns a non-success response into an HttpStatusException carrying the status code, a message and
 * the connection's URL, so invoke never returns normally. When a body stream exists, its text
 * becomes the message and the stream goes to closeFinally with the thrown exception. When the
 * stream is null, the connection's response message is used instead. Checked exceptions from
 * reading reach the caller unchanged.
 */
package app.net.post;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import app.ext.AppExtensionsKt;
import app.net.http.HttpStatusException;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HttpErrorThrower<T> extends Lambda<T> implements Function2<Integer, InputStream, T> {
    public final HttpURLConnection $this_readResponse;

    public HttpErrorThrower(HttpURLConnection httpURLConnection) {
        super(2);
        this.$this_readResponse = httpURLConnection;
    }

    @Override
    public final T invoke(Integer code, InputStream stream) {
        try {
            if (stream != null) {
                try {
                    InputStreamReader it = new InputStreamReader(stream);
                    String message = AppExtensionsKt.readTextFromReader(it);
                    URL url = this.$this_readResponse.getURL();
                    Intrinsics.checkNotNullExpressionValue(url, "url");
                    // This throw lands in the catch below, so the stream is handed to closeFinally
                    // with this exception before it propagates.
                    throw new HttpStatusException(code, message, url);
                } catch (Throwable e) {
                    try {
                        throw e;
                    } finally {
                        AppExtensionsKt.closeFinally(stream, e);
                    }
                }
            } else {
                // A null stream means there is no body to read, so the message text comes from the
                // connection's status line.
                String message2 = this.$this_readResponse.getResponseMessage();
                Intrinsics.checkNotNullExpressionValue(message2, "responseMessage");
                URL url2 = this.$this_readResponse.getURL();
                Intrinsics.checkNotNullExpressionValue(url2, "url");
                throw new HttpStatusException(code, message2, url2);
            }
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
