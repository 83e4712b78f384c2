/*
 * Shows a snackbar whose text is a string resource, resolved from the host view's resources at
 * display time, with its duration and configure step fixed at construction. attachView styles the
 * snackbar's text view, passes the snackbar through configure and shows whatever Snackbar
 * configure returns.
 */
package app.popup;

import android.view.View;
import android.widget.TextView;

import app.popup.PopupFactory.DialogFactory;

import com.google.android.material.snackbar.Snackbar;
import com.renbetix.mobile.R;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceSnackbarPresenter implements PopupContext {
  /**
   * Must return a Snackbar, since its result is cast and then shown.
   */
  public final Function1 configure;
  public final int duration;
  public final int textRes;

  public ResourceSnackbarPresenter(int textRes, int duration, Function1 configure) {
    this.textRes = textRes;
    this.duration = duration;
    this.configure = configure;
  }

  @Override
  public void attachView(View hostView) {
    Intrinsics.checkNotNullParameter(hostView, "hostView");
    DialogFactory dialogFactory = PopupFactory.Companion;
    int i = this.textRes;
    // getText keeps any styled spans that the resource contains.
    Snackbar snackbar = Snackbar.make(hostView, hostView.getResources().getText(i), this.duration);
    View view = snackbar.getView();
    Intrinsics.checkNotNullExpressionValue(view, "view");
    androidx.core.widget.TextViewCompat.setTextAppearance((TextView) view.findViewById(R.id.snackbar_text), R.style.Snackbar_TextAppearance);
    Intrinsics.checkNotNullExpressionValue(snackbar, "Snackbar.make(this, resI\u2026nackbar_TextAppearance) }");
    ((Snackbar) this.configure.invoke(snackbar)).show();
  }
}
