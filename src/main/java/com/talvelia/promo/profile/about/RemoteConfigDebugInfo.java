/*
 * Coroutine body that renders one value from the view model's languageFlow into AboutActivity's
 * remoteConfig label. AboutActivity passes an instance built with a null continuation; create
 * copies its view model and activity into a new instance and stores the emitted value in
 * debugInfo, and invoke then runs invokeSuspend on that copy. Blank values clear the label, and
 * any other value is formatted through the remote_config_debug_info string resource.
 */
package com.talvelia.promo.profile.about;

import android.widget.TextView;

import com.renbetix.mobile.R;

import app.ext.AppExtensionsKt;
import app.profile.about.AboutViewModel;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class RemoteConfigDebugInfo extends SuspendLambda implements Function2<Object, Object, Object> {
   /**
    * Set only by create; invokeSuspend casts it to String, so the flow has to emit strings.
    */
   public Object debugInfo;
   public final AboutViewModel $viewModel;
   public final AboutActivity activity;

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      RemoteConfigDebugInfo debugInfoLambda = new RemoteConfigDebugInfo(this.$viewModel, completion, this.activity);
      debugInfoLambda.debugInfo = value;
      return (Continuation<Unit>)(Continuation)debugInfoLambda;
   }

   @Override
   public final Object invoke(Object value, Object completion) {
      // Each call works on a fresh instance, so separate emissions never share debugInfo;
      // Unit.INSTANCE is passed as the successful result that starts the body.
      return ((RemoteConfigDebugInfo) (Object) this.create(value, (Continuation)completion)).invokeSuspend(Unit.INSTANCE);
   }

   // Shows the remote config debug info; a blank value clears the label.
   @Override
   public final Object invokeSuspend(Object result) {
      AppExtensionsKt.throwOnFailure(result);
      String info = (String)this.debugInfo;
      TextView remoteConfig = (TextView)this.activity.findCachedView(R.id.remoteConfig);
      // For example, a value made only of spaces leaves notBlank false, info becomes null and
      // setText(null) empties the label, while a non-blank value becomes the resource string's
      // format argument.
      boolean notBlank = !StringsKt.isBlank(info);
      if(!notBlank) {
         info = null;
      }

      remoteConfig.setText(info != null ? AppExtensionsKt.app(this.$viewModel).getString(R.string.remote_config_debug_info, info) : null);
      return Unit.INSTANCE;
   }

   public RemoteConfigDebugInfo(AboutViewModel viewModel, Continuation completion, AboutActivity activity) {
      // Arity 2 matches the Function2 shape of value plus continuation.
      super(2, completion);
      this.$viewModel = viewModel;
      this.activity = activity;
   }
}
