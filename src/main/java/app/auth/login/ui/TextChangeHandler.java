/*
 * Pushes each edit of the login fields into AuthViewModel. Index 0 passes the email text to
 * setEmailText, and index 1 stores the password text directly in passwordField.
 */
package app.auth.login.ui;

import android.text.Editable;

import app.auth.AuthViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TextChangeHandler extends Lambda implements Function1 {
   public final int index;
   public final Object owner;

   public TextChangeHandler(int index, Object owner) {
      super(1);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1) {
      Editable it;
      Unit result;
      switch(this.index) {
      case 0:
         it = (Editable)p1;
         result = Unit.INSTANCE;
         Intrinsics.checkNotNullParameter(it, "it");
         // The text is copied with toString, so the view model holds a String rather than the live
         // Editable.
         LoginFragment.getLoginViewModel((LoginFragment)this.owner).setEmailText(it.toString());
         break;
      case 1:
         it = (Editable)p1;
         result = Unit.INSTANCE;
         Intrinsics.checkNotNullParameter(it, "it");
         AuthViewModel viewModel = LoginFragment.getLoginViewModel((LoginFragment)this.owner);
         String text = it.toString();
         Intrinsics.checkNotNullParameter(text, "text");
         viewModel.passwordField.setValue(text);
         break;
      // Only 0 and 1 are valid; other indices throw a NullPointerException.
      default:
         throw null;
      }

      return result;
   }
}
