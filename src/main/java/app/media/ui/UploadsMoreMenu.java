/*
 * Shows a small delete popup beside an anchor view and turns taps on its delete entry into a Flow.
 * deleteClicks inflates, configures and shows the popup at once. The returned flow wraps the
 * delete button's click flow in MenuClicksFlow and runs DismissPopupContinuation on each item,
 * which closes the popup before the item reaches the collector.
 */
package app.media.ui;

import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.ext.AppExtensionsKt;
import com.renbetix.mobile.R;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class UploadsMoreMenu {

    /**
     * Menu has a single entry, so collectors only ever see DELETE.
     */
    public enum UploadsMoreMenuItem {
        DELETE
    }

    public final Flow<UploadsMoreMenuItem> deleteClicks(View anchorView) {
        Intrinsics.checkParameterIsNotNull(anchorView, "anchorView");
        LayoutInflater from = LayoutInflater.from(anchorView.getContext());
        // Inflated with no parent, so the popup window itself hosts the view and sizes it.
        View inflate = from.inflate(R.layout.dialog_delete_uploaded, null, false);
        // -2 is WRAP_CONTENT for both width and height, and true makes the window focusable.
        PopupWindow popupWindow = new PopupWindow(inflate, -2, -2, true);
        popupWindow.setFocusable(true);
        popupWindow.setTouchable(true);
        // With clipping off, the popup may extend past the screen bounds instead of being pushed
        // inside them.
        popupWindow.setClippingEnabled(false);
        popupWindow.setOutsideTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupAnimationDown);
        popupWindow.setElevation(8.0f);
        // API 23 and above let the popup overlap its anchor; older versions instead get a fully
        // transparent background drawable.
        if (Build.VERSION.SDK_INT >= 23) {
            popupWindow.setOverlapAnchor(true);
        } else {
            popupWindow.setBackgroundDrawable(new ColorDrawable(0));
        }
        Point locationOnScreen = AppExtensionsKt.locationOnScreen(anchorView);
        int i = locationOnScreen.x;
        // Right-align the popup with the anchor, but never past the left screen edge
        int width = (i + anchorView.getWidth()) - AppExtensionsKt.measureContentSize(inflate).getWidth();
        // Example: anchor at x=40, 100 wide, popup 300 wide gives 40+100-300 = -160, which is
        // clamped to 0.
        if (width < 0) {
            width = 0;
        }
        // Gravity 0 means no gravity, so x and y are offsets from the top-left; the popup's top
        // lines up with the anchor's top.
        popupWindow.showAtLocation(anchorView, 0, width, locationOnScreen.y);
        Intrinsics.checkExpressionValueIsNotNull(inflate, "contentView");
        // The completion is null here; onEach starts a fresh copy for each item, so every emitted
        // item closes the same popup.
        return FlowKt.onEach(new MenuClicksFlow(AppExtensionsKt.clicksFlow((TextView) inflate.findViewById(R.id.delete))), new DismissPopupContinuation(popupWindow, null));
    }
}
