/*
 * Click handler that always dismisses a dialog. Kind 0 also runs the configurer's optional
 * onConfirm callback, and kind 1 only dismisses.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.popup.DialogContentConfigurer;

public final class ConfirmDialogClickListener implements View.OnClickListener {
    public final int kind;
    public final Object listener;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((Dialog) this.dialog).dismiss();
                return;
            }
            // Other kinds throw NullPointerException.
            throw null;
        }
        ((Dialog) this.dialog).dismiss();
        // The dialog is dismissed before onConfirm runs. A null onConfirm makes the click a plain
        // dismiss.
        kotlin.jvm.functions.Function0 onConfirm = ((DialogContentConfigurer) this.listener).onConfirm;
        if (onConfirm != null) {
            onConfirm.invoke();
        }
    }

    public ConfirmDialogClickListener(int kind, Object listener, Object dialog) {
        this.kind = kind;
        this.listener = listener;
        this.dialog = dialog;
    }
}
