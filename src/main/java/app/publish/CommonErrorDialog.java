/*
 * Builds the generic publish error popup from string resources: a header, a message and one
 * positive button with no action attached. The shared instance is meant to be passed to
 * PublishDialog.show.
 */
package app.publish;

import android.content.Context;

import androidx.annotation.NonNull;

import app.popup.PopupDialog;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class CommonErrorDialog extends PublishDialog {

    public static final CommonErrorDialog instance = new CommonErrorDialog();

    public CommonErrorDialog() {
        super(null);
    }

    @NonNull
    @Override
    public PopupDialog createDialog(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // A new PopupDialog is built on each call, so the one shared instance can be shown again,
        // or in another context, without reusing an old popup.
        PopupDialog popupDialog = new PopupDialog(context, true);
        popupDialog.setHeader(R.string.publish_common_error_default_header);
        popupDialog.setMessage(R.string.publish_common_error_default_content);
        popupDialog.setPositiveText(R.string.publish_common_error_default_button);
        return popupDialog;
    }
}
