/*
 * Shared function that clears a FacebookChannelItem's loading flag and returns Unit.
 * OnLoginSuccess passes it to updateItem, and any other argument type throws ClassCastException.
 */
package app.distribution.facebook;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ClearFacebookFlag extends Lambda implements Function1 {
    public static final ClearFacebookFlag INSTANCE = new ClearFacebookFlag();

    @Override
    public Object invoke(Object o) {
        FacebookChannelItem receiver = (FacebookChannelItem) o;
        receiver.isLoading = false;
        return Unit.INSTANCE;
    }

    public ClearFacebookFlag() {
        super(1);
    }
}
