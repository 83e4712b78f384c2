/*
 * Snackbar configure step that returns its receiver unchanged, for presenters that need no extra
 * setup; the shared INSTANCE avoids building new objects.
 */
package app.popup;

import com.google.android.material.snackbar.Snackbar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SnackbarIdentity extends Lambda<Snackbar> implements Function1<Snackbar, Snackbar> {
  public static final SnackbarIdentity INSTANCE = new SnackbarIdentity();

  public SnackbarIdentity() {
    super(1);
  }

  public final Snackbar invoke(Snackbar receiver) {
    Intrinsics.checkNotNullParameter(receiver, "$receiver");
    return receiver;
  }
}
