/*
 * Builds the YouTube publish error popup from string resources: a header, a message and one
 * positive button with no action attached. Each createDialog call builds a new PopupDialog, so the
 * shared instance can be reused.
 */
package app.publish;

import android.content.Context;

import androidx.annotation.NonNull;

import app.popup.PopupDialog;

import com.renbetix.mobile.R;

import kotlin.jvm.internal.Intrinsics;

public final class YouTubeErrorDialog extends PublishDialog {

    public static final YouTubeErrorDialog instance = new YouTubeErrorDialog();

    public YouTubeErrorDialog() {
        super(null);
    }

    @NonNull
    @Override
    public PopupDialog createDialog(@NonNull Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        PopupDialog popupDialog = new PopupDialog(context, true);
        popupDialog.setHeader(R.string.publish_youtube_error_header);
        popupDialog.setMessage(R.string.publish_youtube_error_content);
        popupDialog.setPositiveText(R.string.publish_youtube_error_button);
        return popupDialog;
    }
}
