/*
 * Models an outcome as one of two nested subclasses: Success holding data, or Failure holding a
 * Throwable. The private constructor lets only classes nested here extend Result. Each subclass
 * compares, hashes and prints by its single field, giving value semantics.
 */
package app.net.retry;

import kotlin.jvm.internal.Intrinsics;

/**
 * Sealed result of a network operation.
 */
public abstract class Result<T> {
    private Result() { }

    /** Successful operation. */
    public static final class Success<T> extends Result<T> {
        public final T data;
        public Success(T data) {
            super();
            this.data = data;
        }

        @Override
        public boolean equals(Object other) {
            // Equal when it is the same object, or another Success whose data matches by
            // Intrinsics.areEqual, which counts two nulls as equal. A Failure never equals a
            // Success.
            if (this != other) {
                if (other instanceof Result.Success) {
                    Result.Success<?> that = (Result.Success<?>) other;
                    if (Intrinsics.areEqual(this.data, that.data)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            T data = this.data;
            // Null data hashes to 0, which stays consistent with equals treating two null-data
            // Successes as equal.
            return data != null ? data.hashCode() : 0;
        }

        @Override
        public String toString() {
            // Prints as, for example, Success(data=42), using the data's toString, or null.
            return new StringBuilder("Success(data=").append(this.data).append(")").toString();
        }
    }

    /** Failed operation. */
    public static final class Failure extends Result {
        public final Throwable error;
        public Failure(Throwable error) {
            super();
            this.error = error;
        }

        @Override
        public boolean equals(Object other) {
            if (this != other) {
                if (other instanceof Result.Failure) {
                    Result.Failure that = (Result.Failure) other;
                    // Throwable itself keeps identity equality, so two Failures built from
                    // separate exceptions with the same message are not equal.
                    if (Intrinsics.areEqual(this.error, that.error)) {
                        return true;
                    }
                }
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            Throwable error = this.error;
            // Null error hashes to 0, matching equals for two null-error Failures.
            return error != null ? error.hashCode() : 0;
        }

        @Override
        public String toString() {
            return new StringBuilder("Failure(error=").append(this.error).append(")").toString();
        }
    }
}
