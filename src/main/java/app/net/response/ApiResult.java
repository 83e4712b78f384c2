/*
 * Two-case result of a server call: Success carries a parsed body, and ApiError carries a message.
 * Each subclass has value equality on its single field. The comparison goes through
 * Intrinsics.areEqual, so two null fields count as equal, and the hash is 0 when that field is
 * null.
 */
package app.net.response;

import kotlin.jvm.internal.Intrinsics;

/**
 * 服务器响应结果
 *
 * @param <T> 数据类型
 */
public abstract class ApiResult<T> {
    public ApiResult() {

    }

    public static final class Success<T> extends ApiResult<T> {
        public final T body;

        public Success(T body) {
            this.body = body;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            // The instanceof check uses the raw type, so Success objects with different type
            // arguments compare equal when their bodies match.
            if (!(o instanceof Success)) return false;

            Success<?> success = (Success<?>) o;

            return Intrinsics.areEqual(body, success.body);
        }

        @Override
        public int hashCode() {
            return body != null ? body.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "Success(body=" + body + ")";
        }
    }

    /**
     * Extends the raw type, so one ApiError can be returned where an ApiResult of any body type is
     * expected.
     */
    public static final class ApiError extends ApiResult {
        public final String message;

        public ApiError(String message) {
            this.message = message;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof ApiError)) return false;

            ApiError apiError = (ApiError) o;

            return Intrinsics.areEqual(message, apiError.message);
        }

        @Override
        public int hashCode() {
            return message != null ? message.hashCode() : 0;
        }

        @Override
        public String toString() {
            return "ApiError(message=" + message + ")";
        }
    }
}
