/*
 * Wraps one HttpURLConnection for a form POST. writeForm streams the signed parameters through the
 * logger and returns this. readResponse then streams the reply through the logger into a
 * ResponseHandler, which picks onRead or onError by status code, so the calls are chained in that
 * order.
 */
package app.net.post;

import app.net.logging.HttpLogger;

import java.io.InputStream;
import java.net.HttpURLConnection;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HttpRequest {

    public final HttpLogger logger;
    public final HttpURLConnection connection;

    public HttpRequest(HttpURLConnection connection, HttpLogger logger) {
        Intrinsics.checkNotNullParameter(connection, "connection");
        Intrinsics.checkNotNullParameter(logger, "logger");
        this.connection = connection;
        this.logger = logger;
    }

    /**
     * The finally block disconnects even when a callback throws, so each instance supports one
     * read.
     */
    public final <T> T readResponse(Function1<? super InputStream, ? extends T> onRead,
            Function2<? super Integer, ? super InputStream, ? extends T> onError) {
        Intrinsics.checkNotNullParameter(onRead, "onRead");
        Intrinsics.checkNotNullParameter(onError, "onError");
        HttpURLConnection con = connection;
        T result;
        try {
            ResponseHandler<T> handler = new ResponseHandler<>(con, this, onRead, onError);
            result = logger.readStream(con, handler);
        } finally {
            con.disconnect();
        }
        return result;
    }

    /**
     * Disconnects only when writing fails; on success the connection stays open for readResponse.
     */
    public final HttpRequest writeForm(Pair<String, ? extends Object>... params) {
        Intrinsics.checkNotNullParameter(params, "params");
        HttpURLConnection con = connection;
        try {
            BodyWriter writer = new BodyWriter(con, this, params);
            logger.writeStream(con, writer);
        } catch (Throwable e) {
            con.disconnect();
            throw e;
        }
        return this;
    }
}
