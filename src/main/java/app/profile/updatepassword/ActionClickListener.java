/*
 * Click handler shared by the update-password screen's back and save buttons, picking its
 * behaviour from the action code given at construction.
 */
package app.profile.updatepassword;

import android.view.View;

import app.ext.AppExtensionsKt;
import app.ext.BaseFragment;

// Action 0 handles the back button, action 1 the save button.
public final class ActionClickListener implements View.OnClickListener {
  public final int action;
  public final Object fragment;

  @Override
  public final void onClick(View it) {
    switch(action) {
      case 0:
        BaseFragment baseFragment = (UpdatePasswordFragment)fragment;
        baseFragment.checkViewVisible();
        ((UpdatePasswordFragment)fragment).commitTransaction();
        break;
      case 1:
        // Firing the view model's trigger channel starts its password-change flow.
        AppExtensionsKt.fire(UpdatePasswordFragment.getViewModel((UpdatePasswordFragment)fragment).passwordChangedChannel);
        break;
      default:
        // Any other action code throws a NullPointerException here.
        throw null;
    }
  }

  public ActionClickListener(int action, Object fragment) {
    this.action = action;
    this.fragment = fragment;
  }
}
