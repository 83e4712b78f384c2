/*
 * A suspend function object that turns an access token from the login callback into the Graph API
 * user flow through FacebookProfileViewModel.connectWithToken. It is the per-token step of
 * connectingState, and its user output is then passed to the attach step.
 */
package app.photo;

import app.ext.AppExtensionsKt;

import com.facebook.AccessToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.profile.edit_profile.FacebookProfileViewModel$connectingState$1", f = "FacebookProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class TokenConnectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  // The incoming token, set on the new instance by invoke or create before invokeSuspend reads it.
  public Object token;
  public final FacebookProfileViewModel viewModel;

  public TokenConnectLambda(FacebookProfileViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object token, Object obj) {
    Continuation completion = (Continuation) obj;
    TokenConnectLambda tokenParam = new TokenConnectLambda(this.viewModel, completion);
    tokenParam.token = token;
    return tokenParam.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> create(Object token, Continuation<?> completion) {
    TokenConnectLambda tokenParam = new TokenConnectLambda(this.viewModel, completion);
    tokenParam.token = token;
    return (Continuation<Unit>) (Continuation) tokenParam;
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // A failed resume value is rethrown here, so no fetch starts.
    AppExtensionsKt.throwOnFailure(obj);
    // A null token passes through the cast unchanged and is handed on as null.
    AccessToken accessToken = (AccessToken) this.token;
    return FacebookProfileViewModel.connectWithToken(this.viewModel, accessToken);
  }
}
