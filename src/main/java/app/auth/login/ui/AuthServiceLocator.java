/*
 * When invoked, fetches the PromoReporter from Koin through the given component. LoginFragment
 * wraps it in a lazy delegate, so the lookup runs on first use rather than at fragment
 * construction.
 */
package app.auth.login.ui;

import android.content.ComponentCallbacks;

import app.reporting3.PromoReporter;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class AuthServiceLocator extends Lambda implements Function0 {
   public final ComponentCallbacks component;

   /**
    * The qualifier and parameters are accepted but not kept, so invoke always asks for the
    * unqualified PromoReporter binding.
    */
   public AuthServiceLocator(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      return ComponentCallbackExtKt.getKoin(this.component).get(Reflection.getOrCreateKotlinClass(PromoReporter.class), (Qualifier)null, (Function0)null);
   }
}
