/*
 * Clickable FrameLayout base that keeps its own checked flag, and each click calls toggle before
 * the normal click handling. setChecked acts only on a real change: it updates the visuals through
 * the abstract hook and then notifies the optional listener. Subclasses only draw the state.
 */
package app.ui.checkable;

import android.content.Context;
import android.widget.Checkable;
import android.widget.FrameLayout;

import kotlin.jvm.internal.Intrinsics;

public abstract class CheckableFrameLayout extends FrameLayout implements Checkable {
    public OnCheckedChangeListener checkedChangeListener;
    public boolean checked;

    public CheckableFrameLayout(Context context) {
        super(context, null, 0, 0);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(context, "context");
        // -1 is MATCH_PARENT for the width and -2 is WRAP_CONTENT for the height.
        setLayoutParams(new FrameLayout.LayoutParams(-1, -2));
        // Without this, touches would not lead to performClick.
        setClickable(true);
    }

    public final OnCheckedChangeListener getOnCheckedChangeListener() {
        return this.checkedChangeListener;
    }

    @Override
    public boolean isChecked() {
        return this.checked;
    }

    @Override
    public boolean performClick() {
        // Toggling first means any OnClickListener run by super.performClick already sees the new
        // checked state.
        toggle();
        return super.performClick();
    }

    @Override
    public void setChecked(boolean z) {
        // Setting the same value does nothing, so the hook and listener fire once for each actual
        // change.
        if (isChecked() != z) {
            this.checked = z;
            setCheckedStateOnView(z);
            OnCheckedChangeListener onCheckedChangeListener = this.checkedChangeListener;
            if (onCheckedChangeListener != null) {
                onCheckedChangeListener.onCheckedChanged(this, z);
            }
        }
    }

    /**
     * Subclasses update their appearance here; this runs before the listener is told.
     */
    public abstract void setCheckedStateOnView(boolean z);

    public final void setOnCheckedChangeListener(OnCheckedChangeListener onCheckedChangeListener) {
        this.checkedChangeListener = onCheckedChangeListener;
    }

    // Only an unchecked view changes state; a checked one stays checked.
    @Override
    public void toggle() {
        if (isChecked()) {
            return;
        }
        setChecked(!isChecked());
    }

    public interface OnCheckedChangeListener {
        void onCheckedChanged(CheckableFrameLayout checkableFrameLayout, boolean z);
    }
}
