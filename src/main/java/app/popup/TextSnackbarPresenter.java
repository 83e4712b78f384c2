/*
 * Shows a snackbar with fixed text on the given host view. It applies the app's snackbar text
 * appearance, passes the snackbar through configure and shows the Snackbar that configure returns.
 * PopupFactory builds these for its shared error messages and for PopupHost.showText.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import app.popup.PopupFactory.DialogFactory;

import com.google.android.material.snackbar.Snackbar;
import com.renbetix.mobile.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class TextSnackbarPresenter implements PopupContext {
  public final Function1 configure;
  /**
   * Passed to Snackbar.make; the factory uses -1, which is Snackbar's short length.
   */
  public final int duration;
  public final String text;

  public TextSnackbarPresenter(String text, int duration, Function1 configure) {
    this.text = text;
    this.duration = duration;
    this.configure = configure;
  }

  @Override
  public void attachView(View hostView) {
    Intrinsics.checkNotNullParameter(hostView, "hostView");
    DialogFactory dialogFactory = PopupFactory.Companion;
    String str = this.text;
    Snackbar snackbar = Snackbar.make(hostView, str, this.duration);
    View view = snackbar.getView();
    Intrinsics.checkNotNullExpressionValue(view, "view");
    // Restyles the snackbar's own text view before configure runs, so configure can still override
    // the style.
    androidx.core.widget.TextViewCompat.setTextAppearance((TextView) view.findViewById(R.id.snackbar_text), R.style.Snackbar_TextAppearance);
    Intrinsics.checkNotNullExpressionValue(snackbar, "Snackbar.make(this, text\u2026nackbar_TextAppearance) }");
    ((Snackbar) this.configure.invoke(snackbar)).show();
  }
}
