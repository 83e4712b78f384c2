/*
 * Copies view-model text into the login fields through setTextIfDifferent. Index 0 writes the
 * email value into fldEmail, and index 1 writes the password value into fldPassword. LoginFragment
 * attaches these to AuthViewModel.emailField and passwordField.
 */
package app.auth.login.ui;

import com.google.android.material.textfield.TextInputEditText;

import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PrefillObserver extends Lambda implements Function1 {
   public final int index;
   public final Object owner;

   public PrefillObserver(int index, Object owner) {
      super(1);
      this.index = index;
      this.owner = owner;
   }

   @Override
   public final Object invoke(Object p1) {
      Unit result = Unit.INSTANCE;
      String text;
      TextInputEditText field;
      switch(this.index) {
      case 0:
         text = (String)p1;
         field = (TextInputEditText)((LoginFragment)this.owner).findCachedView(com.renbetix.mobile.R.id.fldEmail);
         Intrinsics.checkNotNullExpressionValue(field, "fldEmail");
         // A null value from the view model, or a missing field once the view is gone, makes these
         // checks throw a NullPointerException.
         Intrinsics.checkNotNullExpressionValue(text, "it");
         AppExtensionsKt.setTextIfDifferent(field, text);
         break;
      case 1:
         text = (String)p1;
         field = (TextInputEditText)((LoginFragment)this.owner).findCachedView(com.renbetix.mobile.R.id.fldPassword);
         Intrinsics.checkNotNullExpressionValue(field, "fldPassword");
         Intrinsics.checkNotNullExpressionValue(text, "it");
         AppExtensionsKt.setTextIfDifferent(field, text);
         break;
      // Any index other than 0 or 1 throws.
      default:
         throw null;
      }

      return result;
   }
}
