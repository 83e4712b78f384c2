/*
 * Holds the target email and the password being typed, and turns each event sent on saveRequests
 * into a save call followed by a login. The saveResult pipeline wraps the trigger flow in
 * precedeWithLoading, runs SaveRequest through flatMapLatestContent, and applies
 * handleNoNetworkConnectionError and handleAllThrowables. It then runs SaveNotifier through
 * onEachContent and exposes the result as LiveData. NewPasswordFragment writes password and sends
 * on saveRequests, and ResultObserver reacts to saveResult.
 */
package app.profile.newpassword;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.util.UiState;
import app.auth2.Credentials;
import app.auth2.PromoAuthenticator;
import app.data.api.AttachNativeRequest;
import app.data.api.ProfileLceFlowApi;
import app.ext.AppExtensionsKt;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import org.koin.core.Koin;
import org.koin.core.KoinComponent;

public final class NewPasswordViewModel extends AndroidViewModel implements KoinComponent {
  public final String email;
  public String password;
  public final ProfileLceFlowApi authService;
  public final LiveData<UiState<Unit>> saveResult;
  public final kotlinx.coroutines.channels.BroadcastChannel<UiState<Unit>> saveRequests;
  public final Lazy repository;

  public NewPasswordViewModel(Application application, String email) {
    super(application);
    this.email = email;
    // Resolves PromoAuthenticator through Koin only on the first getValue, which happens in
    // SaveNotifier. LazyThreadSafetyMode.NONE means no lock is taken around that first resolution.
    this.repository = AppExtensionsKt.createLazy(LazyThreadSafetyMode.NONE, new ServiceLazy(this, null, null));
    // Starts empty, and the fragment replaces it on each edit. SaveRequest and SaveNotifier each
    // read whatever value is current when they run.
    this.password = "";
    this.authService = AppExtensionsKt.app(this).getDeviceInfo().getProfileApi();
    this.saveRequests = AppExtensionsKt.createTrigger();
    // Reading the nesting from the innermost call outward gives the order in which each request
    // passes through these steps.
    this.saveResult = AppExtensionsKt.asLiveData(AppExtensionsKt.onEachContent(AppExtensionsKt.handleAllThrowables(AppExtensionsKt.handleNoNetworkConnectionError(AppExtensionsKt.flatMapLatestContent(AppExtensionsKt.precedeWithLoading(
            kotlinx.coroutines.flow.FlowKt.asFlow(saveRequests)),
            new SaveRequest(null))), null, 1),
        new SaveNotifier(null)), 0L, 1);
  }

  /**
   * @see NewPasswordViewModel#saveResult
   */
  private final class SaveRequest extends SuspendLambda implements Function2<Object, Object, Object> {

    public SaveRequest(Continuation completion) {
      super(2, completion);
    }

    /**
     * The value sent on the trigger is not used. A fresh SaveRequest is created and run, and it
     * builds its request only from the view model's fields.
     */
    @Override public Object invoke(Object value, Object completion) {
      Intrinsics.checkNotNullParameter((Continuation) completion, "completion");
      return ((SaveRequest) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public Continuation create(Object value, Continuation completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      return (Continuation) (new SaveRequest(completion));
    }

    /**
     * Builds an AttachNativeRequest from the current email and password and sends it through
     * authService.request against its profileApi. The result of that call becomes this step's
     * output.
     */
    public Object invokeSuspend(Object result) {
      AppExtensionsKt.throwOnFailure(result);
      ProfileLceFlowApi service = NewPasswordViewModel.this.authService;
      String userEmail = NewPasswordViewModel.this.email;
      String newPassword = NewPasswordViewModel.this.password;
      Objects.requireNonNull(service);
      Intrinsics.checkNotNullParameter(userEmail, "email");
      Intrinsics.checkNotNullParameter(newPassword, "password");
      return service.request(service.profileApi, new AttachNativeRequest(userEmail, newPassword, null));
    }
  }

  /**
   * @see NewPasswordViewModel#saveResult
   */
  private final class SaveNotifier extends SuspendLambda implements Function2<Object, Object, Object> {

    public SaveNotifier(Continuation completion) {
      super(2, completion);
    }

    /**
     * Runs the login step for its side effect only and returns Unit whatever the step produced.
     */
    @Override public Object invoke(Object value, Object completion) {
      Intrinsics.checkNotNullParameter((Continuation) completion, "completion");
      ((SaveNotifier) create(value, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
      return Unit.INSTANCE;
    }

    public Continuation create(Object value, Continuation completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      return (Continuation) (new SaveNotifier(completion));
    }

    /**
     * Logs in with native credentials made from the same email and current password that the save
     * request used.
     */
    public Object invokeSuspend(Object result) {
      AppExtensionsKt.throwOnFailure(result);
      ((PromoAuthenticator) NewPasswordViewModel.this.repository.getValue()).getLoginHandler().login(new Credentials.Native(NewPasswordViewModel.this.email, NewPasswordViewModel.this.password));
      return Unit.INSTANCE;
    }
  }

  /**
   * ServiceLazy calls this to reach the global Koin container when repository is first read.
   */
  @Override public Koin getKoin() {
    return AppExtensionsKt.getGlobalKoin();
  }
}
