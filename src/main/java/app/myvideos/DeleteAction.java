/*
 * Bound reference to DashboardMenu.confirmDelete, passed to the delete dialog as its callback so
 * the delete runs only from the dialog rather than directly on the menu click.
 */
package app.myvideos;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class DeleteAction extends FunctionReferenceImpl implements Function0 {
    @Override
    public Object invoke() {
        ((DashboardMenu) receiver).confirmDelete();
        return Unit.INSTANCE;
    }

    public DeleteAction(DashboardMenu more) {
        super(0, more, DashboardMenu.class, "confirmDelete", "confirmDelete()V", 0);
    }
}
