/*
 * A suspend function object that sends a detach-Facebook request through the view model's profile
 * repository and returns that request's result. FacebookProfileViewModel passes it as the mapping
 * step of its disconnectingState pipeline, so it runs once for each trigger item.
 */
package app.photo;

import app.data.api.DetachFacebookCoroutine;
import app.data.api.ProfileLceFlowApi;
import app.ext.AppExtensionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "com.talvelia.promo.profile.edit_profile.FacebookProfileViewModel$disconnectingState$1", f = "FacebookProfileViewModel.kt", l = {}, m = "invokeSuspend")
public final class DisconnectLambda extends SuspendLambda implements Function2<Object, Object, Object> {
  // Held so the repository is read from the view model at run time rather than captured when this
  // object is built.
  public final FacebookProfileViewModel viewModel;

  public DisconnectLambda(FacebookProfileViewModel viewModel, Continuation continuation) {
    super(2, continuation);
    this.viewModel = viewModel;
  }

  @Override
  public final Object invoke(Object ignored, Object obj) {
    Continuation completion = (Continuation) obj;
    return new DisconnectLambda(this.viewModel, completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Continuation<Unit> create(Object ignored, Continuation<?> completion) {
    return (Continuation<Unit>) (Continuation) new DisconnectLambda(this.viewModel, completion);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    // Rethrows if the resume value carries a failure, so a failed resumption never reaches the
    // request.
    AppExtensionsKt.throwOnFailure(obj);
    ProfileLceFlowApi repository = this.viewModel.repository;
    return repository.request(repository.profileApi, new DetachFacebookCoroutine(null));
  }
}
