/*
 * Runs a caller's action for the negative button of a PopupDialog, dismissing the dialog first so
 * the action runs after it has started closing.
 */
package app.popup;

import android.app.Dialog;
import android.view.View;

import kotlin.jvm.functions.Function0;

public final class NegativeClickListener implements View.OnClickListener {
  public final Function0 action;
  public final Dialog dialog;

  public NegativeClickListener(Dialog dialog, PopupDialog popupDialog, Function0 action) {
    this.dialog = dialog;
    this.action = action;
  }

  @Override public final void onClick(View view) {
    this.dialog.dismiss();
    this.action.invoke();
  }
}
