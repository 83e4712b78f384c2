/*
 * Text-change callback that copies an edited password field into UpdatePasswordViewModel, choosing
 * the target property by the field index fixed at construction.
 */
package app.profile.updatepassword;

import android.text.Editable;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Field 0 updates the current password, field 1 the new one.
public final class PasswordInputListener extends Lambda implements Function1 {
  public final Object fragment;
  public final int fieldIndex;

  @Override
  public final Object invoke(Object value) {
    // Casts to Editable, so any other argument type fails.
    this.invoke((Editable)value);
    return Unit.INSTANCE;
  }

  private void invoke(Editable it) {
    Intrinsics.checkNotNullParameter(it, "it");

    UpdatePasswordViewModel viewModel;
    switch(this.fieldIndex) {
    case 0:
        viewModel = UpdatePasswordFragment.getViewModel((UpdatePasswordFragment)fragment);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(it, "charSequence");
        // toString snapshots the text as an immutable String, the value ChangePasswordCoroutine
        // later sends as the current password.
        viewModel.currentPassword = it.toString();
        break;
      case 1:
        viewModel = UpdatePasswordFragment.getViewModel((UpdatePasswordFragment)fragment);
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(it, "charSequence");
        // Read later both for the change request and for the updated credentials.
        viewModel.newPassword = it.toString();
        break;
      default:
        // Indexes other than 0 and 1 throw a NullPointerException.
        throw null;
    }
  }

  public PasswordInputListener(int fieldIndex, Object fragment) {
    super(1);
    this.fieldIndex = fieldIndex;
    this.fragment = fragment;
  }
}
