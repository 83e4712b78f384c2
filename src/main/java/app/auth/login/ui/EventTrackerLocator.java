/*
 * When invoked, fetches the EventSet from Koin through the given component. LoginFragment holds it
 * lazily, and LoginStateObserver passes it to reportOncePerSession.
 */
package app.auth.login.ui;

import android.content.ComponentCallbacks;

import app.tracking.EventSet;
import org.koin.android.ext.android.ComponentCallbackExtKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.qualifier.Qualifier;

public final class EventTrackerLocator extends Lambda implements Function0 {
   public final ComponentCallbacks component;

   /**
    * The qualifier and parameters are dropped, so invoke always asks for the unqualified EventSet
    * binding.
    */
   public EventTrackerLocator(ComponentCallbacks component, Qualifier qualifier, Function0 parameters) {
      super(0);
      this.component = component;
   }

   @Override
   public final Object invoke() {
      return ComponentCallbackExtKt.getKoin(this.component).get(Reflection.getOrCreateKotlinClass(EventSet.class), (Qualifier)null, (Function0)null);
   }
}
