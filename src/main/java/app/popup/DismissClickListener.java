/*
 * Click listener that dismisses the dialog it holds, where index 0 and index 1 both dismiss;
 * PopupDialog installs them as the default actions of its positive and negative buttons.
 */
package app.popup;

import android.app.Dialog;
import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
  public final int index;
  public final Object dialog;

  public DismissClickListener(int i, Object obj) {
    this.index = i;
    this.dialog = obj;
  }

  @Override public final void onClick(View view) {
    int i = this.index;
    if (i != 0) {
      if (i == 1) {
        ((Dialog) this.dialog).dismiss();
      } else {
        throw null;
      }
    } else {
      ((Dialog) this.dialog).dismiss();
    }
  }
}
