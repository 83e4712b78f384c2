/*
 * Forwards popup presenters to at most one registered PopupSource, and when no source is
 * registered dispatch drops the presenter. showText first wraps plain text in a short snackbar
 * presenter.
 */
package app.popup;

import app.popup.PopupFactory.DialogFactory;

import kotlin.jvm.internal.Intrinsics;

public final class PopupHost {
  /**
   * Set and cleared by the register and unregister function references.
   */
  public PopupSource consumer;

  public final void showText(String text) {
    Intrinsics.checkNotNullParameter(text, "text");
    DialogFactory dialogFactory = PopupFactory.Companion;
    dispatch(DialogFactory.createPopupContext$default(dialogFactory, text, -1, null, 4));
  }

  public final void show(PopupContext popupContext) {
    dispatch(popupContext);
  }

  public final void dispatch(PopupContext popupContext) {
    Intrinsics.checkNotNullParameter(popupContext, "popupContext");
    PopupSource popupSource = this.consumer;
    if (popupSource != null) {
      popupSource.accept(popupContext);
    }
  }
}
