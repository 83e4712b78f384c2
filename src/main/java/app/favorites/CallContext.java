/*
 * Gives a request its API context, attempt count and completion setter.
 */
package app.favorites;

public interface CallContext<T> {
    T getApiContext();

    int getAttemptCount();

    void setCompleted(boolean z);
}
