/*
 * Writes a string request body to a connection's output stream and then yields that connection, as
 * a one-argument Kotlin function. The stream is handed to closeFinally whether writing succeeds or
 * fails, and any failure is rethrown unwrapped to the caller.
 */
package app.net.http2;

import app.ext.AppExtensionsKt;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BodyWriter extends Lambda implements Function1 {
    public final HttpURLConnection connection;
    /**
     * Text written as-is as the request body.
     */
    public final String body;

    public BodyWriter(HttpURLConnection httpURLConnection, HttpConnectionWrapper httpConnectionWrapper, String str) {
        super(1);
        this.connection = httpURLConnection;
        this.body = str;
    }

    @Override
    public final Object invoke(Object obj) {
        try {
            OutputStream outputStream = (OutputStream) obj;
            Intrinsics.checkNotNullParameter(outputStream, "it");
            try {
                // The writer uses the platform default charset and is never closed itself; only
                // the raw stream is closed. The flush below is what moves buffered characters into
                // that stream before closeFinally runs.
                OutputStreamWriter outputStreamWriter = new OutputStreamWriter(outputStream);
                outputStreamWriter.write(this.body);
                outputStreamWriter.flush();
            } catch (Throwable th) {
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
