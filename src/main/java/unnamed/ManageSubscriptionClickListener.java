/*
 * Click handler for the manage-subscription dialog's two buttons. Each kind first dismisses the
 * dialog and then posts null to a click stream on the activity's view model. Kind 0 posts to
 * positive clicks and kind 1 to negative clicks.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

import app.ext.AppExtensionsKt;
import app.profile.managesubscription.SubscriptionDialogBinder;
import com.talvelia.promo.profile.manage_subscription.ManageSubscriptionActivity;

public final class ManageSubscriptionClickListener implements View.OnClickListener {
    public final int kind;
    public final Object fragment;
    public final Object dialog;

    @Override
    public final void onClick(View view) {
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                ((Dialog) this.dialog).dismiss();
                // The activity is reached through the SubscriptionDialogBinder held in fragment,
                // not through the clicked view.
                ManageSubscriptionActivity manageSubscriptionActivity = ((SubscriptionDialogBinder) this.fragment).activity;
                int defaultIndex = ManageSubscriptionActivity.defaultIndex;
                // The posted value is null, so the stream signals only that the click happened.
                AppExtensionsKt.post(manageSubscriptionActivity.getViewModel().getNegativeClicks(), null);
                return;
            }
            // Other kinds throw NullPointerException.
            throw null;
        }
        ((Dialog) this.dialog).dismiss();
        ManageSubscriptionActivity manageSubscriptionActivity = ((SubscriptionDialogBinder) this.fragment).activity;
        int defaultIndex = ManageSubscriptionActivity.defaultIndex;
        AppExtensionsKt.post(manageSubscriptionActivity.getViewModel().getPositiveClicks(), null);
    }

    public ManageSubscriptionClickListener(int kind, Object fragment, Object dialog) {
        this.kind = kind;
        this.fragment = fragment;
        this.dialog = dialog;
    }
}
