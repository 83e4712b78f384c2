/*
 * Stateless function, shared as one instance, that clears the selected flag of an AdAccountItem
 * and returns Unit; SelectAdAccountHandler passes it to updateItem after a successful request.
 */
package app.facebook.adaccount;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;

public final class DeselectItemHandler extends Lambda implements Function1 {
    public static final DeselectItemHandler INSTANCE = new DeselectItemHandler();

    public DeselectItemHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        // Any argument that is not an AdAccountItem throws ClassCastException.
        AdAccountItem item = (AdAccountItem) obj;
        Intrinsics.checkNotNullParameter(item, "$receiver");
        item.selected = false;
        return Unit.INSTANCE;
    }
}
