/*
 * Holds a connection and a logger for one POST exchange. writeForm sends the signed form body
 * through the logger and returns this. readResponse then reads the reply through the logger,
 * routes it to onRead for 200 and to onError otherwise, and disconnects in every case.
 */
package app.net.post.defaults;

import app.net.logging.HttpLogger;

import java.io.InputStream;
import java.net.HttpURLConnection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HttpRequest {
    public final HttpURLConnection connection;
    public final HttpLogger logger;

    public HttpRequest(HttpURLConnection connection, HttpLogger logger) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.connection = connection;
        this.logger = logger;
    }

    public final <T> T readResponse(Function1<? super InputStream, ? extends T> onRead, Function2<? super Integer, ? super InputStream, ? extends T> onError) {
        Intrinsics.checkNotNullParameter(onRead, "onRead");
        Intrinsics.checkNotNullParameter(onError, "onError");
        HttpURLConnection con = this.connection;
        try {
            // The value from readStream is returned only after the finally block disconnects, so
            // callbacks must finish with the stream before they return.
            return this.logger.readStream(con, new ResponseHandler<T>(con, this, onRead, onError));
        } finally {
            con.disconnect();
        }
    }

    public final HttpRequest writeForm(Pair<String, ? extends Object>... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        HttpURLConnection con = this.connection;
        try {
            this.logger.writeStream(con, new BodyWriter(con, this, params));
        } catch (Throwable e) {
            // A failed write closes the connection before the error propagates; a successful write
            // leaves it open for the read.
            con.disconnect();
            throw e;
        }
        return this;
    }
}
