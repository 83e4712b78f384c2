/*
 * Shows the consent popup and wires its two buttons to GdprDialogClickHandler. The handler records
 * the choice in store, reports it and then calls onClose. The dialog itself only reports that it
 * was displayed, and it returns the Dialog to the caller.
 */
package app.consent;

import android.app.Dialog;
import android.content.Context;

import app.popup.PopupDialog;
import app.cache.prefs.PrefCache;
import app.consent.state.ConsentInfo;
import app.reporting3.PromoReporter;

import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class GdprConsentDialog {
    public final PromoReporter reporter;
    public final PrefCache<ConsentInfo> store;

    public final Dialog show(final Context context, final Function0<Unit> onClose) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(onClose, "onClose");
        PopupDialog popupDialog = new PopupDialog(context, false);
        popupDialog.setHeader(R.string.consent_title);
        popupDialog.setMessage(R.string.consent_content);
        popupDialog.setPositiveText(R.string.consent_agree);
        popupDialog.setNegativeText(R.string.consent_decline);
        // Codes 0 and 1 select the handler's agree and decline branches; the handler reads store
        // and reporter back from this instance.
        popupDialog.onPositive(new GdprDialogClickHandler(0, this, onClose));
        popupDialog.onNegative(new GdprDialogClickHandler(1, this, onClose));
        Dialog dialog = popupDialog.dialog;
        dialog.show();
        // Reported after show returns, so a failure in show sends no event.
        this.reporter.dispatchBundle(GdprWidgetShownEvent.INSTANCE);
        return dialog;
    }

    public GdprConsentDialog(PrefCache<ConsentInfo> store, PromoReporter reporter) {
        Intrinsics.checkNotNullParameter(store, "store");
        Intrinsics.checkNotNullParameter(reporter, "reporter");
        this.store = store;
        this.reporter = reporter;
    }
}
