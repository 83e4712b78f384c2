/*
 * Unwraps an ApiResult. Success gives its body. ApiError is reported through reportException and
 * then either becomes null or is thrown as a ResponseException. Any other subtype ends in
 * NoWhenBranchMatchedException in both methods.
 */
package app.util;

import app.ext.AppExtensionsKt;
import app.net.response.ApiResult;
import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class ResponseBodyKt {
    public static final <T> T bodyOrNull(ApiResult<? extends T> bodyOrNull) {
        Intrinsics.checkNotNullParameter(bodyOrNull, "$this$bodyOrNull");
        if (bodyOrNull instanceof ApiResult.Success) {
            return (T) ((ApiResult.Success) bodyOrNull).body;
        }
        if (bodyOrNull instanceof ApiResult.ApiError) {
            ApiResult.ApiError apiError = (ApiResult.ApiError) bodyOrNull;
            AppExtensionsKt.reportException(new ResponseException(apiError.message));
            return null;
        }
        throw new NoWhenBranchMatchedException();
    }

    public static final <T> T bodyOrThrow(ApiResult<? extends T> bodyOrThrow) {
        Intrinsics.checkNotNullParameter(bodyOrThrow, "$this$bodyOrThrow");
        if (bodyOrThrow instanceof ApiResult.Success) {
            return (T) ((ApiResult.Success) bodyOrThrow).body;
        }
        if (bodyOrThrow instanceof ApiResult.ApiError) {
            ApiResult.ApiError apiError = (ApiResult.ApiError) bodyOrThrow;
            ResponseException responseException = new ResponseException(apiError.message);
            // Reported before it is thrown, so the report happens even when a caller catches the
            // exception.
            AppExtensionsKt.reportException(responseException);
            throw responseException;
        }
        throw new NoWhenBranchMatchedException();
    }
}
