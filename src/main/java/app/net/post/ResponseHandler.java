/*
 * Chooses between the two response callbacks by HTTP status. Only code 200 goes to onRead; every
 * other code, other 2xx codes included, goes to onError with the code and the raw, possibly null
 * stream. onRead never receives null, because a missing body is replaced by an empty stream.
 */
package app.net.post;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class ResponseHandler<T> extends Lambda<T> implements Function1<InputStream, T> {
    public final HttpURLConnection $con;
    public final Function2<? super Integer, ? super InputStream, ? extends T> $onError;
    public final Function1<? super InputStream, ? extends T> $onRead;

    public ResponseHandler(HttpURLConnection httpURLConnection, HttpRequest httpRequest, Function1<? super InputStream, ? extends T> function1, Function2<? super Integer, ? super InputStream, ? extends T> function2) {
        super(1);
        this.$con = httpURLConnection;
        this.$onRead = function1;
        this.$onError = function2;
    }

    @Override
    public final T invoke(InputStream inputStream) {
        try {
            InputStream body;
            // Example: a 204 reply is not 200, so onError receives (204, stream) and onRead is
            // skipped.
            if (this.$con.getResponseCode() != 200) {
                return this.$onError.invoke(Integer.valueOf(this.$con.getResponseCode()), inputStream);
            }
            Function1<? super InputStream, ? extends T> function1 = this.$onRead;
            // A zero-length stream lets mappers such as EmptyResponseMapper, which reject null,
            // accept a missing body.
            if (inputStream == null) {
                body = new ByteArrayInputStream(new byte[0]);
            } else {
                body = inputStream;
            }
            return function1.invoke(body);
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
