/*
 * Routes a response to one of two callbacks. Status 200 goes to onRead with a non-null stream; any
 * other status goes to onError with the code and the stream as received, which may be null.
 */
package app.net.post.defaults;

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

    public ResponseHandler(HttpURLConnection con, HttpRequest request, Function1<? super InputStream, ? extends T> function1, Function2<? super Integer, ? super InputStream, ? extends T> function2) {
        super(1);
        this.$con = con;
        this.$onRead = function1;
        this.$onError = function2;
    }

    @Override
    public final T invoke(InputStream it) {
        try {
            InputStream body;
            // getResponseCode is called twice; the second call supplies the code that onError
            // receives, for example 500 for a server error.
            if (this.$con.getResponseCode() != 200) {
                return this.$onError.invoke(Integer.valueOf(this.$con.getResponseCode()), it);
            }
            Function1<? super InputStream, ? extends T> function1 = this.$onRead;
            // A null stream on a 200 reply becomes an empty byte stream, so onRead reads zero
            // bytes instead of receiving null.
            if (it == null) {
                body = new ByteArrayInputStream(new byte[0]);
            } else {
                body = it;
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
