/*
 * Shared function that sets a FacebookChannelItem's loading flag to false. OnAccountSelected
 * passes it to updateItem, and a non-item argument throws ClassCastException.
 */
package app.distribution.facebook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResetFacebookFlag extends Lambda implements Function1 {
    public static final ResetFacebookFlag INSTANCE = new ResetFacebookFlag();

    @Override
    public Object invoke(Object o) {
        FacebookChannelItem receiver = (FacebookChannelItem) o;
        receiver.isLoading = false;
        return Unit.INSTANCE;
    }

    public ResetFacebookFlag() {
        super(1);
    }
}
