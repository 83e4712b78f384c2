/*
 * Unchecked exception carrying an API error message; ResponseBodyKt builds it from
 * ApiResult.ApiError.
 */
package app.util;

import kotlin.jvm.internal.Intrinsics;

public final class ResponseException extends RuntimeException {
    public ResponseException(String message) {
        super(message);
        Intrinsics.checkNotNullParameter(message, "message");
    }
}
