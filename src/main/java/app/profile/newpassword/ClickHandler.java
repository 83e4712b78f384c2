/*
 * Routes clicks from the new-password screen to the fragment in target, chosen by which: 0 calls
 * the fragment's checkViewVisible and then commitTransaction, and 1 sends an event on the view
 * model's saveRequests.
 */
package app.profile.newpassword;

import android.view.View;

import app.ext.AppExtensionsKt;

public final class ClickHandler implements View.OnClickListener {
  /**
   * The fragment passes 0 for btnBack and 1 for btnSave; target must be a NewPasswordFragment in
   * both cases.
   */
  public final int which;
  public final Object target;

  public ClickHandler(int which, Object target) {
    this.which = which;
    this.target = target;
  }

  @Override public void onClick(View v) {
    switch (this.which) {
      case 0:
        NewPasswordFragment fragment = (NewPasswordFragment) this.target;
        fragment.checkViewVisible();
        fragment.commitTransaction();
        break;
      case 1:
        AppExtensionsKt.sendEvent(((NewPasswordViewModel) ((NewPasswordFragment) this.target).viewModel.getValue()).saveRequests);
        break;
      default:
        throw null;
    }
  }
}
