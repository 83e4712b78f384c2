/*
 * Snackbar configure step that returns its receiver untouched. createPopupContext$default supplies
 * its shared INSTANCE when the mask includes 4, so the presenter shows the snackbar exactly as
 * built.
 */
package app.popup;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnackbarPassthrough extends Lambda<Snackbar> implements Function1<Snackbar, Snackbar> {
  public static final SnackbarPassthrough INSTANCE = new SnackbarPassthrough();

  public SnackbarPassthrough() {
    super(1);
  }

  public final Snackbar invoke(Snackbar receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    return receiver;
  }
}
