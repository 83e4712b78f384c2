/*
 * Sets the visibility of child views found by id under one root: show uses VISIBLE (0) and hide
 * uses GONE (8). Every call returns this for chaining. A null root or an unmatched id is skipped
 * silently.
 */
package e.a.a.preview;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewVisibilityHelper {
    public final View view;

    public ViewVisibilityHelper(View view) {
        this.view = view;
    }

    public final ViewVisibilityHelper hide(int... viewId) {
        Intrinsics.checkNotNullParameter(viewId, "viewId");
        return setVisibility(8, viewId);
    }

    public final ViewVisibilityHelper setVisibility(int visibility, int... viewId) {
        for (int id : viewId) {
            View root = this.view;
            if (root != null) {
                View child = root.findViewById(id);
                if (child != null) {
                    child.setVisibility(visibility);
                }
            }
        }
        return this;
    }

    public final ViewVisibilityHelper show(int... viewId) {
        Intrinsics.checkNotNullParameter(viewId, "viewId");
        return setVisibility(0, viewId);
    }
}
