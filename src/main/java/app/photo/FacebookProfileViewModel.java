/*
 * A view model that drives linking and unlinking a Facebook account through three LiveData
 * pipelines built in the constructor. connectingState starts from the login callback's token
 * channel, emits loading, turns each token into a Graph API user fetch with TokenConnectLambda,
 * then waits on ConnectionStateLambda to attach that user's id and email to the profile.
 * disconnectingState maps items from connectTrigger to a detach request through DisconnectLambda.
 * facebookUserBundle maps items from disconnectTrigger to the SDK's current token and then to a
 * user fetch. All requests share repository, and connectWithToken is the fetch used by both token
 * lambdas.
 */
package app.photo;

import android.app.Application;

import androidx.lifecycle.LiveData;

import app.data.api.AttachFacebookRequest;
import app.data.api.ProfileLceFlowApi;
import app.ext.AppExtensionsKt;
import app.facebook.BaseFacebookViewModel;
import app.facebook.FacebookLoginViewModel;
import app.facebook.FetchUserFromGraphApiKt;
import app.facebook.UserProfile;
import app.util.UiState;

import com.facebook.AccessToken;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.Dispatchers;

public final class FacebookProfileViewModel extends BaseFacebookViewModel {

  /**
   * Channel that feeds the disconnectingState pipeline below.
   */
  public final kotlinx.coroutines.channels.BroadcastChannel<UiState<Unit>> connectTrigger = AppExtensionsKt.createTrigger();
  /**
   * Channel that feeds the facebookUserBundle pipeline below.
   */
  public final kotlinx.coroutines.channels.BroadcastChannel<UiState<Unit>> disconnectTrigger = AppExtensionsKt.createTrigger();
  /**
   * Set by a field initializer, which runs before the constructor body, so it is ready when the
   * pipelines and their lambdas are built.
   */
  public final ProfileLceFlowApi repository = AppExtensionsKt.app(this).getDeviceInfo().getProfileApi();
  public final LiveData<UiState<UserProfile>> connectingState;
  public final LiveData<UiState<Unit>> disconnectingState;
  public final LiveData<UiState<UserProfile>> facebookUserBundle;

  public FacebookProfileViewModel(Application application) {
    super(application);
    // Access-token results from the base class's login callback; the source of connectingState.
    final kotlinx.coroutines.channels.BroadcastChannel<UiState<AccessToken>> tokens = this.loginCallback.results;

    // Attaches the fetched Facebook user to the profile.
    @DebugMetadata(c = "com.talvelia.promo.profile.edit_profile.FacebookProfileViewModel$connectingState$2", f = "FacebookProfileViewModel.kt", l = {}, m = "invokeSuspend")
    final class ConnectionStateLambda extends SuspendLambda implements Function2<Object, Object, Object> {
      // The fetched user, stored by invoke or create before invokeSuspend reads it.
      public Object profile;

      @Override
      public final Object invoke(Object profile, Object obj) {
        Continuation completion = (Continuation) obj;
        ConnectionStateLambda lambda = new ConnectionStateLambda(completion);
        lambda.profile = profile;
        return lambda.invokeSuspend(Unit.INSTANCE);
      }

      @Override
      public final Object invokeSuspend(Object obj) {
        AppExtensionsKt.throwOnFailure(obj);
        UserProfile userProfile = (UserProfile) profile;
        ProfileLceFlowApi api = FacebookProfileViewModel.this.repository;
        String facebookId = userProfile.id;
        String email = userProfile.email;
        return api.request(api.profileApi, new AttachFacebookRequest(facebookId, email, null));
      }

      public ConnectionStateLambda(Continuation continuation) {
        super(2, continuation);
      }

      @Override
      public final Continuation<Unit> create(Object profile, Continuation<?> completion) {
        ConnectionStateLambda lambda = new ConnectionStateLambda(completion);
        lambda.profile = profile;
        return (Continuation<Unit>) (Continuation) lambda;
      }
    }

    // Steps run inside out: loading first, then a fetch per token, then the attach call for each
    // content item, then network and other errors are mapped to UI states before the result
    // becomes LiveData.
    this.connectingState = AppExtensionsKt.asLiveData(
        AppExtensionsKt.handleAllThrowables(
            AppExtensionsKt.handleNoNetworkConnectionError(
                AppExtensionsKt.onEachContentWaitFor(
                    AppExtensionsKt.flatMapLatestContent(
                        AppExtensionsKt.precedeWithLoading(
                            kotlinx.coroutines.flow.FlowKt.asFlow(tokens)
                        ),
                        new TokenConnectLambda(this, null)
                    ),

                    new ConnectionStateLambda(null)
                )),
            null,
            1
        ),
        0L,
        1
    );
    // Same error handling as connectingState, but with no fetch step: each trigger item goes
    // straight to the detach request.
    this.disconnectingState = AppExtensionsKt.asLiveData(
        AppExtensionsKt.handleAllThrowables(
            AppExtensionsKt.handleNoNetworkConnectionError(
                AppExtensionsKt.flatMapLatestContent(
                    AppExtensionsKt.precedeWithLoading(kotlinx.coroutines.flow.FlowKt.asFlow(connectTrigger)),
                    new DisconnectLambda(this, null)
                )),
            null,
            1
        ),
        0L,
        1
    );
    // No error handlers wrap this pipeline, unlike the other two.
    this.facebookUserBundle = AppExtensionsKt.asLiveData(
        AppExtensionsKt.flatMapLatestContent(
            AppExtensionsKt.mapContents(
                AppExtensionsKt.precedeWithLoading(kotlinx.coroutines.flow.FlowKt.asFlow(disconnectTrigger)),
                new FacebookUserBundleLambda(null)
            ),
            new FacebookUserBundleMapLambda(this, null)
        ),
        0L,
        1
    );
  }

  /**
   * Fetches the user for the token from the Graph API and moves that work to the IO dispatcher. It
   * is static so the separate lambda classes can call it with the view model they hold.
   */
  public static final Flow<UiState<UserProfile>> connectWithToken(
      FacebookProfileViewModel viewModel, AccessToken token) {
    return AppExtensionsKt.flowOnContext(
        FetchUserFromGraphApiKt.fetchUserFromGraphApi(viewModel, token),
        Dispatchers.getIO()
    );
  }
}
