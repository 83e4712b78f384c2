/*
 * Builds the success popup shown after publishing to a Facebook ad account. It has one positive
 * button and no attached action. The shared instance works because createDialog makes a new
 * PopupDialog each time.
 */
package app.publish;

import android.content.Context;

import androidx.annotation.NonNull;

import app.popup.PopupDialog;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class FacebookAdAccountPublishedDialog extends PublishDialog {

    public static final FacebookAdAccountPublishedDialog instance = new FacebookAdAccountPublishedDialog();

    public FacebookAdAccountPublishedDialog() {
        super(null);
    }

    @NonNull
    @Override
    public PopupDialog createDialog(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PopupDialog popupDialog = new PopupDialog(context, true);
        popupDialog.setHeader(R.string.publish_facebook_published_header);
        // This message is the only line that differs from the page-published dialog; the header
        // and button resources are the same.
        popupDialog.setMessage(R.string.publish_facebook_published_ad_account);
        popupDialog.setPositiveText(R.string.publish_facebook_published_button);
        return popupDialog;
    }
}
