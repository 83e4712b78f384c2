/*
 * A suspend function object that ignores its input and returns the Facebook SDK's current access
 * token, which is null when no one is logged in. FacebookProfileViewModel uses it as the mapping
 * step in facebookUserBundle.
 */
package app.photo;

import app.ext.AppExtensionsKt;

import com.facebook.AccessToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.profile.edit_profile.FacebookProfileViewModel$facebookUserBundle$1", f = "FacebookProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class FacebookUserBundleLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  public FacebookUserBundleLambda(Continuation continuation) {
    super(2, continuation);
  }

  @Override
  public final Object invoke(Object ignored, Object obj) {
    Continuation completion = (Continuation) obj;
    new FacebookUserBundleLambda(completion);
    AppExtensionsKt.throwOnFailure(Unit.INSTANCE);
    return AccessToken.getCurrentAccessToken();
  }

  @Override
  public final Continuation<Unit> create(Object ignored, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new FacebookUserBundleLambda(completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows a failed resume value first; otherwise it gives the same token as invoke.
    AppExtensionsKt.throwOnFailure(obj);
    return AccessToken.getCurrentAccessToken();
  }
}
