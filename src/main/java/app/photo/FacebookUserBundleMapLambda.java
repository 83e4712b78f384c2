/*
 * A suspend function object that turns an access token into the Graph API user flow by calling
 * FacebookProfileViewModel.connectWithToken. In facebookUserBundle it runs after
 * FacebookUserBundleLambda, so the token it gets is the SDK's current one.
 */
package app.photo;

import app.ext.AppExtensionsKt;

import com.facebook.AccessToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.profile.edit_profile.FacebookProfileViewModel$facebookUserBundle$2", f = "FacebookProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class FacebookUserBundleMapLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  // The input token, set on the new instance by invoke or create before invokeSuspend reads it.
  public Object token;
  public final FacebookProfileViewModel viewModel;

  public FacebookUserBundleMapLambda(FacebookProfileViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object token, Object obj) {
    Continuation completion = (Continuation) obj;
    FacebookUserBundleMapLambda tokenParam = new FacebookUserBundleMapLambda(this.viewModel, completion);
    tokenParam.token = token;
    return tokenParam.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> create(Object token, Continuation<?> completion) {
    FacebookUserBundleMapLambda tokenParam = new FacebookUserBundleMapLambda(this.viewModel, completion);
    tokenParam.token = token;
    return (Continuation<Unit>) (Continuation) tokenParam;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Stops on a failed resume value before any network work begins.
    AppExtensionsKt.throwOnFailure(obj);
    // A null token passes through the cast unchanged and is handed on as null.
    AccessToken accessToken = (AccessToken) this.token;
    return FacebookProfileViewModel.connectWithToken(this.viewModel, accessToken);
  }
}
