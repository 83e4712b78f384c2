/*
 * Click handler for a delete-account dialog. Kind 0 reports AccountDeletedEvent, fires the view
 * model's deleteRequests and then dismisses. Kind 1 reports DeleteDismissedEvent and only
 * dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.account.delete.DeleteAccountFragment;
import app.account.delete.DeleteAccountViewModel;
import app.account.delete.events.DeleteAccountEvent;
import app.ext.AppExtensionsKt;
import com.talvelia.promo.events.ExtensionsKt;

public final class DialogDismissClickListener implements View.OnClickListener {
    public final int kind;
    public final Object dialog;
    /**
     * Cast to DeleteAccountFragment in both kinds, where it receives the event and holds
     * viewModelLazy.
     */
    public final Object tracker;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ExtensionsKt.event((DeleteAccountFragment) this.tracker, DeleteAccountEvent.DeleteDismissedEvent.INSTANCE);
                ((Dialog) this.dialog).dismiss();
                return;
            }
            // Kinds other than 0 and 1 throw NullPointerException.
            throw null;
        }
        ExtensionsKt.event((DeleteAccountFragment) this.tracker, DeleteAccountEvent.AccountDeletedEvent.INSTANCE);
        // viewModelLazy.getValue() yields the DeleteAccountViewModel at click time. The event is
        // reported before the request fires, and the dialog is closed last.
        AppExtensionsKt.fire(((DeleteAccountViewModel) ((DeleteAccountFragment) this.tracker).viewModelLazy.getValue()).deleteRequests);
        ((Dialog) this.dialog).dismiss();
    }

    public DialogDismissClickListener(int kind, Object dialog, Object tracker) {
        this.kind = kind;
        this.dialog = dialog;
        this.tracker = tracker;
    }
}
