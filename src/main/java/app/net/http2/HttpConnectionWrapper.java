/*
 * Reads an HttpURLConnection's response by routing it to a success or an error callback chosen
 * from the status code. readResponse wraps both callbacks in a ResponseHandler, hands that with
 * the connection to the logger's readStream, and returns what readStream yields. The wrapper and
 * handler share one connection, which readResponse disconnects when it finishes.
 */
package app.net.http2;

import app.net.logging.HttpLogger;
import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HttpConnectionWrapper {
    public final HttpLogger logger;
    public final HttpURLConnection connection;

    /**
     * Chooses between the success and error callbacks using the connection's status code, and
     * receives the response stream as its single argument.
     */
    public static final class ResponseHandler extends Lambda implements Function1 {
        public final HttpURLConnection connection;
        public final Function1 onRead;
        public final Function2 onError;

        public ResponseHandler(HttpURLConnection httpURLConnection, HttpConnectionWrapper httpConnectionWrapper, Function1 function1, Function2 function2) {
            super(1);
            this.connection = httpURLConnection;
            this.onRead = function1;
            this.onError = function2;
        }

        @Override
        public final Object invoke(Object obj) {
            try {
                Object obj2;
                InputStream inputStream = (InputStream) obj;
                int responseCode = this.connection.getResponseCode();
                // Any 2xx code counts as success: 200 or 204 go to onRead, while 304 or 404 go to
                // onError.
                if (200 <= responseCode && responseCode <= 299) {
                    Function1 function1 = this.onRead;
                    if (inputStream == null) {
                        // onRead is never passed null; a missing stream becomes an empty one.
                        inputStream = new ByteArrayInputStream(new byte[0]);
                    }
                    obj2 = function1.invoke(inputStream);
                } else {
                    Function2 function2 = this.onError;
                    // onError gets the boxed status code and the stream unchanged, which may be
                    // null.
                    obj2 = function2.invoke(Integer.valueOf(this.connection.getResponseCode()), inputStream);
                }
                return obj2;
            } catch (Throwable undeclared) {
                throw sneakyThrow(undeclared);
            }
        }

        // Rethrows checked exceptions unchanged, as the Kotlin caller expects.
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            throw (T) thrown;
        }
    }

    public HttpConnectionWrapper(HttpURLConnection httpURLConnection, HttpLogger httpLogger) {
        Intrinsics.checkNotNullParameter(httpURLConnection, "connection");
        Intrinsics.checkNotNullParameter(httpLogger, "logger");
        this.connection = httpURLConnection;
        this.logger = httpLogger;
    }

    /**
     * onRead maps a 2xx body to T; onError maps any other status code and its stream, possibly
     * null, to T.
     */
    public final <T> T readResponse(Function1<? super InputStream, ? extends T> onRead, Function2<? super Integer, ? super InputStream, ? extends T> onError) {
        Intrinsics.checkNotNullParameter(onRead, "onRead");
        Intrinsics.checkNotNullParameter(onError, "onError");
        HttpURLConnection httpURLConnection = this.connection;
        try {
            return (T) this.logger.readStream(httpURLConnection, new ResponseHandler(httpURLConnection, this, onRead, onError));
        } finally {
            // Runs even when reading or a callback throws, so the connection is released on every
            // path.
            httpURLConnection.disconnect();
        }
    }
}
