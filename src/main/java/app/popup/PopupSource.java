/*
 * Receives popup presenters: PopupHost sends them to one source, and PopupLiveData implements this
 * interface.
 */
package app.popup;

public interface PopupSource {
  void accept(PopupContext popupContext);
}
