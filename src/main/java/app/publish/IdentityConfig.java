/*
 * Identity function over PopupDialog: invoke returns the dialog it receives, unchanged.
 * PublishDialog.show uses the shared instance as its config step when bit 2 of the mask is set, so
 * the popup is shown exactly as createDialog built it.
 */
package app.publish;

import androidx.annotation.NonNull;

import app.popup.PopupDialog;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class IdentityConfig extends Lambda<PopupDialog> implements Function1<PopupDialog, PopupDialog> {

    public static final IdentityConfig instance = new IdentityConfig();

    public IdentityConfig() {
        super(1);
    }

    @NonNull
    @Override
    public PopupDialog invoke(@NonNull PopupDialog receiver$0) {
        Intrinsics.checkNotNullParameter(receiver$0, "$receiver");
        return receiver$0;
    }
}
