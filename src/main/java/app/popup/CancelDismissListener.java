/*
 * Handles a dialog's cancel event by dismissing that dialog and then running an optional cancel
 * callback.
 */
package app.popup;

import android.app.Dialog;
import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CancelDismissListener implements DialogInterface.OnCancelListener {
  public final Dialog dialog;
  public final Function1 config;
  /**
   * May be null, in which case cancelling only dismisses the dialog.
   */
  public final Function0 onCancel;

  public CancelDismissListener(Dialog dialog, int layoutId, Function1 config, Function0 onCancel) {
    this.dialog = dialog;
    this.config = config;
    this.onCancel = onCancel;
  }

  @Override
  public final void onCancel(DialogInterface dialogInterface) {
    // Dismissal comes first, so the callback runs after the dialog has started closing.
    this.dialog.dismiss();
    Function0 callback = this.onCancel;
    if (callback != null) {
      callback.invoke();
    }
  }
}
