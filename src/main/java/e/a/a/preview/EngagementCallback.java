/*
 * Callback for a panel being shown, hidden, dragged or settled.
 */
package e.a.a.preview;

public interface EngagementCallback {
    void onDrag(float f);

    void onHide();

    void onSettle(float f);

    void onShow();
}
