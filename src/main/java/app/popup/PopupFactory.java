/*
 * Holds factories for snackbar presenters and dialogs, reached through the static Companion. Two
 * shared presenters carry fixed connection and error texts. showConfirmDialog wraps its arguments
 * in a DialogContentConfigurer and hands it to showDialog, which builds, configures and shows the
 * dialog and wires up cancel handling.
 */
package app.popup;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Window;

import com.renbetix.mobile.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class PopupFactory {
  public static final DialogFactory Companion = new DialogFactory(null);
  /**
   * Duration -1 is Snackbar's short length, and mask 4 gives the presenter SnackbarPassthrough as
   * its configure step, so the snackbar is shown as built.
   */
  public static final PopupContext noConnection = DialogFactory.createPopupContext$default(Companion, "No Internet Connection", -1, null, 4);
  public static final PopupContext unexpectedError = DialogFactory.createPopupContext$default(Companion, "Oops! Something went wrong. Please try again later.", -1, null, 4);

  public static final class DialogFactory {
    public DialogFactory(DefaultConstructorMarker marker) {
    }

    public static TextSnackbarPresenter createPopupContext$default(DialogFactory dialogFactory, String text, int duration, Function1 configure, int mask) {
      // bit 4 of the mask selects the default snackbar configuration
      SnackbarPassthrough passthrough = (mask & 4) != 0 ? SnackbarPassthrough.INSTANCE : null;
      return new TextSnackbarPresenter(text, duration, passthrough);
    }

    public final void showConfirmDialog(Context context, int headerRes, int messageRes, int negativeRes, Integer positiveRes, Function0<Unit> action) {
      Intrinsics.checkNotNullParameter(context, "context");
      // Passes no cancel callback, so cancelling by touching outside the dialog just dismisses it.
      showDialog(context, R.layout.dialog_generic, null, new DialogContentConfigurer(headerRes, messageRes, positiveRes, action, negativeRes));
    }

    public final Dialog showDialog(Context context, int layoutId, Function0<Unit> onCancel, Function1<? super Dialog, Unit> config) {
      Intrinsics.checkNotNullParameter(context, "context");
      Intrinsics.checkNotNullParameter(config, "config");
      Dialog instance = new Dialog(context);
      Window window = instance.getWindow();
      if (window != null) {
        window.setBackgroundDrawable(new ColorDrawable(0));
      }
      // Content must be set before config runs, because config finds its views by id in this
      // layout.
      instance.setContentView(layoutId);
      config.invoke(instance);
      instance.setCanceledOnTouchOutside(true);
      // The listener dismisses on cancel and then calls onCancel when it is not null.
      instance.setOnCancelListener(new CancelDismissListener(instance, layoutId, config, onCancel));
      instance.show();
      return instance;
    }
  }
}
