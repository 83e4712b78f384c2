/*
 * Holds a log level and runs caller-supplied blocks against a connection's streams. readStream
 * gives the block the stream returned by NetworkUtilsKt.getInputStreamOrError, and writeStream
 * gives it the connection's output stream. Each method returns whatever its block returns.
 */
package app.net.logging;

import app.config2.NetworkUtilsKt;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class HttpLogger {
    public static final Companion Companion = new Companion(null);
    /**
     * The level is fixed when the logger is constructed. Clients built with their default flag bit
     * set pass NONE.
     */
    public final LogLevel level;

    public enum LogLevel {
        NONE(0),
        BASIC(1),
        HEADERS(2),
        BODY(3);

        LogLevel(int value) {
        }
    }

    public HttpLogger(LogLevel logLevel) {
        Intrinsics.checkNotNullParameter(logLevel, "level");
        this.level = logLevel;
    }

    public final <T> T readStream(HttpURLConnection httpURLConnection, Function1<? super InputStream, ? extends T> block) {
        Intrinsics.checkNotNullParameter(httpURLConnection, "connection");
        Intrinsics.checkNotNullParameter(block, "block");
        // Any exception from the block, or from obtaining the stream, propagates directly to the
        // caller.
        return (T) block.invoke(NetworkUtilsKt.getInputStreamOrError(httpURLConnection));
    }

    public final <T> T writeStream(HttpURLConnection httpURLConnection, Function1<? super OutputStream, ? extends T> block) {
        try {
            Intrinsics.checkNotNullParameter(httpURLConnection, "connection");
            Intrinsics.checkNotNullParameter(block, "block");
            // HttpURLConnection throws ProtocolException here unless output was enabled on the
            // connection beforehand. That exception is rethrown unchecked.
            OutputStream outputStream = httpURLConnection.getOutputStream();
            Intrinsics.checkNotNullExpressionValue(outputStream, "outputStream");
            return (T) block.invoke(outputStream);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
