/*
 * Reacts to UiState updates for NewPasswordFragment, chosen by which: 0 handles save results and 1
 * handles the shared profile model's disconnecting state. In both cases the loader is visible only
 * while the state is Loading, and a MessageError is shown through the fragment's showMessage.
 */
package app.profile.newpassword;

import android.widget.ProgressBar;

import com.renbetix.mobile.R;

import app.util.UiState;
import app.ext.AppExtensionsKt;
import app.photo.FacebookProfileViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResultObserver extends Lambda<Unit> implements Function1<UiState<? extends Unit>, Unit> {
  public final int which;
  public final Object fragment;

  public ResultObserver(int which, Object fragment) {
    super(1);
    this.which = which;
    this.fragment = fragment;
  }

  @Override public final Unit invoke(UiState<? extends Unit> it) {
    switch (this.which) {
      case 0:
        Intrinsics.checkNotNullParameter(it, "it");
        ProgressBar loader = (ProgressBar) ((NewPasswordFragment) this.fragment).findViewCached(R.id.loader);
        Intrinsics.checkNotNullExpressionValue(loader, "loader");
        AppExtensionsKt.setVisible(loader, it instanceof UiState.Loading);
        // On Loading during a save, the fragment's checkViewVisible is called. On Content, an
        // event is sent on the shared model's connectTrigger, so a successful save is followed by
        // the next step in that model.
        if (it instanceof UiState.Loading) {
          ((NewPasswordFragment) this.fragment).checkViewVisible();
        } else if (it instanceof UiState.Content) {
          AppExtensionsKt.sendEvent(((FacebookProfileViewModel) ((NewPasswordFragment) this.fragment).sharedViewModel.getValue()).connectTrigger);
        } else if (it instanceof UiState.MessageError) {
          ((NewPasswordFragment) this.fragment).showMessage((UiState.MessageError) it);
        }
        return Unit.INSTANCE;
      case 1:
        Intrinsics.checkNotNullParameter(it, "it");
        ProgressBar loader2 = (ProgressBar) ((NewPasswordFragment) this.fragment).findViewCached(R.id.loader);
        Intrinsics.checkNotNullExpressionValue(loader2, "loader");
        AppExtensionsKt.setVisible(loader2, it instanceof UiState.Loading);
        // When disconnecting reaches Content, the fragment calls commitTransaction, the same call
        // the back button makes after checkViewVisible.
        if (it instanceof UiState.Content) {
          ((NewPasswordFragment) this.fragment).commitTransaction();
        } else if (it instanceof UiState.MessageError) {
          ((NewPasswordFragment) this.fragment).showMessage((UiState.MessageError) it);
        }
        return Unit.INSTANCE;
      default:
        throw null;
    }
  }
}
