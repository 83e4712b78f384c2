/*
 * Holds the typed passwords and turns each fire of passwordChangedChannel into a stream of UI
 * states: loading first, then a change-password request built by ChangePasswordCoroutine, passed
 * through the no-network and general error handlers, and on content PasswordChangedNotifier writes
 * the account email and new password into the login handler. The result is exposed as
 * passwordChangedState LiveData for the fragment. currentPassword and newPassword are plain fields
 * that PasswordInputListener writes and the request reads when it runs.
 */
package app.profile.updatepassword;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import app.util.UiState;
import app.auth2.Credentials;
import app.auth2.PromoAuthenticator;
import app.data.api.ProfileLceFlowApi;
import app.ext.AppExtensionsKt;

import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class UpdatePasswordViewModel extends AndroidViewModel implements org.koin.core.KoinComponent {
  /**
   * Lazily resolved PromoAuthenticator, used only after a successful change.
   */
  public final Lazy analyticsLazy$delegate;
  public String currentPassword;
  public String newPassword;
  public final ProfileLceFlowApi repository;
  /**
   * Each fire is one save attempt fed through the pipeline.
   */
  public final kotlinx.coroutines.channels.BroadcastChannel<UiState<Unit>> passwordChangedChannel;
  public final LiveData<UiState<Unit>> passwordChangedState;
  public final String email;

  /**
   * Runs on each successful result: it stores Credentials.Native, built from the view model's
   * email and the current newPassword, in the authenticator's login handler.
   */
  @DebugMetadata(
    f = "UpdatePasswordViewModel.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.talvelia.promo.profile.update_password.UpdatePasswordViewModel$showPasswordChanged$2"
  )
  final class PasswordChangedNotifier extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object $result) {
      AppExtensionsKt.throwOnFailure($result);
      UpdatePasswordViewModel viewModel;
      ((PromoAuthenticator) UpdatePasswordViewModel.this.analyticsLazy$delegate.getValue())
              .getLoginHandler()
              .updateCredentials(new Credentials.Native((viewModel = UpdatePasswordViewModel.this).email, viewModel.newPassword));
      return Unit.INSTANCE;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      return (Continuation<Unit>) (Continuation) (new PasswordChangedNotifier(completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
      Continuation continuation = (Continuation) completion;
      Intrinsics.checkNotNullParameter(continuation, "completion");
      // Each invoke builds a fresh instance and runs its body at once with Unit, ignoring the
      // emitted value; the result is always Unit.
      PasswordChangedNotifier notifier = new PasswordChangedNotifier(continuation);
      Unit result = Unit.INSTANCE;
      notifier.invokeSuspend(result);
      return result;
    }

    PasswordChangedNotifier(Continuation completion) {
      super(2, completion);
    }
  }

  /**
   * Issues the change-password request with whatever currentPassword and newPassword hold when the
   * trigger reaches this step, returning the api.request result to the pipeline.
   */
  @DebugMetadata(
    f = "UpdatePasswordViewModel.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.talvelia.promo.profile.update_password.UpdatePasswordViewModel$showPasswordChanged$1"
  )
  final class ChangePasswordCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invokeSuspend(Object $result) {
      AppExtensionsKt.throwOnFailure($result);
      UpdatePasswordViewModel viewModel = UpdatePasswordViewModel.this;
      ProfileLceFlowApi api = viewModel.repository;
      String currentPassword = viewModel.currentPassword;
      String newPassword = viewModel.newPassword;
      Objects.requireNonNull(api);
      Intrinsics.checkNotNullParameter(currentPassword, "currentPassword");
      Intrinsics.checkNotNullParameter(newPassword, "newPassword");
      return api.request(api.profileApi, new app.data.api.ChangePasswordCoroutine(currentPassword, newPassword, null));
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      Intrinsics.checkNotNullParameter(completion, "completion");
      return (Continuation<Unit>) (Continuation) (new ChangePasswordCoroutine(completion));
    }

    @Override
    public final Object invoke(Object value, Object completion) {
      Continuation continuation = (Continuation) completion;
      Intrinsics.checkNotNullParameter(continuation, "completion");
      // Like the notifier, invoke runs a fresh instance directly and returns its result.
      return new ChangePasswordCoroutine(continuation).invokeSuspend(Unit.INSTANCE);
    }

    ChangePasswordCoroutine(Continuation completion) {
      super(2, completion);
    }
  }

  public UpdatePasswordViewModel(Application application, String email) {
    super(application);
    Intrinsics.checkNotNullParameter(application, "application");
    Intrinsics.checkNotNullParameter(email, "email");
    this.email = email;
    // NONE mode: the Koin lookup happens on the first getValue, without locking.
    this.analyticsLazy$delegate = AppExtensionsKt.createLazyWithMode(LazyThreadSafetyMode.NONE, new AnalyticsLazyProvider(this, null, null));
    // Empty defaults keep the null checks in ChangePasswordCoroutine from throwing if a field was
    // never edited.
    this.currentPassword = "";
    this.newPassword = "";
    // Profile API taken from the application's device info.
    this.repository = AppExtensionsKt.app(this).getDeviceInfo().getProfileApi();
    // The channel also feeds the pipeline via asFlow, so each fire from ActionClickListener starts
    // one round.
    this.passwordChangedChannel = AppExtensionsKt.createTrigger();
    // Each trigger shows loading, changes the password, handles errors and stores the new credentials.
    this.passwordChangedState = AppExtensionsKt.asLiveData$default(
        AppExtensionsKt.onEachContent(
            AppExtensionsKt.handleAllThrowables(
                AppExtensionsKt.handleNoNetworkConnectionError(
                    AppExtensionsKt.flatMapLatestContent(
                        AppExtensionsKt.precedeWithLoading(kotlinx.coroutines.flow.FlowKt.asFlow(this.passwordChangedChannel)),
                        new ChangePasswordCoroutine(null))),
                null, 1),
            new PasswordChangedNotifier(null)),
        0L, 1);
  }

  /**
   * Returns the global Koin, which AnalyticsLazyProvider uses through this component to find
   * PromoAuthenticator.
   */
  @Override
  public org.koin.core.Koin getKoin() {
    return AppExtensionsKt.getGlobalKoin();
  }
}
