/*
 * Something that can present itself once it is given a host view, such as a snackbar presenter.
 */
package app.popup;

import android.view.View;

public interface PopupContext {
  void attachView(View view);
}
