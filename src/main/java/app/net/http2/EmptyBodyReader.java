/*
 * Handles a successful response whose body is not needed, always yielding Success of Unit, and is
 * shared through INSTANCE.
 */
package app.net.http2;

import app.net.response.ApiResult.Success;
import java.io.InputStream;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EmptyBodyReader extends Lambda implements Function1 {

    public static final EmptyBodyReader INSTANCE = new EmptyBodyReader();

    public EmptyBodyReader() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        // Only checks that the stream is non-null; it is neither read nor closed here.
        Intrinsics.checkNotNullParameter((InputStream) obj, "it");
        return new Success<>(Unit.INSTANCE);
    }
}
