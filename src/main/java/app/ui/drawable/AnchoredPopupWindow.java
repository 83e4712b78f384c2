/*
 * PopupWindow subclass that only forwards content view, size and focusability to the base
 * constructor.
 */
package app.ui.drawable;

import android.view.View;
import android.widget.PopupWindow;

public class AnchoredPopupWindow extends PopupWindow {
  public AnchoredPopupWindow(View contentView, int width, int height, boolean focusable) {
    super(contentView, width, height, focusable);
  }
}
