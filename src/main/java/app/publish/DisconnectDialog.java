/*
 * Builds a confirmation popup with positive and negative buttons for the disconnect case. The
 * caller's action runs only when the positive button is pressed. ShowChoiceFunction creates one of
 * these for a PausedState event and shows it through PublishDialog.show.
 */
package app.publish;

import android.content.Context;

import androidx.annotation.NonNull;

import app.popup.PopupDialog;

import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DisconnectDialog extends PublishDialog {

    /**
     * Supplied per instance, so there is no shared singleton here, unlike the fixed-text dialogs.
     */
    public final Function0<Unit> action;

    public DisconnectDialog(@NonNull Function0<Unit> action) {
        super(null);
        Intrinsics.checkNotNullParameter(action, "action");
        this.action = action;
    }

    @NonNull
    @Override
    public PopupDialog createDialog(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PopupDialog popupDialog = new PopupDialog(context, true);
        popupDialog.setHeader(R.string.publish_common_disconnect_header);
        popupDialog.setMessage(R.string.publish_common_disconnect_content);
        popupDialog.setPositiveText(R.string.publish_common_disconnect_positive_button);
        popupDialog.setNegativeText(R.string.publish_common_disconnect_negative_button);
        // Only the positive button gets a handler; the negative button just has its text set here.
        popupDialog.onPositive(action);
        return popupDialog;
    }
}
