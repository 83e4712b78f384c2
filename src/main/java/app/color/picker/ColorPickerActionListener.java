/*
 * Handles the picker's apply and cancel buttons for a ColorPickerFragment. Both buttons give a
 * haptic tick and call EditorHistory.tryUndoDefault on the editor's bridge. Apply also sets the
 * fragment's applied flag first, which onDestroyView later reads to choose between committing the
 * captions and running the close task.
 */
package app.color.picker;

import android.view.View;

import app.editor2.EditorHistory;
import app.editor2.EditorManager;
import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.Intrinsics;

public final class ColorPickerActionListener implements View.OnClickListener {
    // 0 = apply, 1 = cancel
    public final int action;
    /**
     * Stored as Object and cast to ColorPickerFragment on each click, so passing any other type
     * fails with ClassCastException only when the button is tapped.
     */
    public final Object fragment;

    @Override
    public final void onClick(View view) {
        int i = this.action;
        if (i != 0) {
            if (i == 1) {
                Intrinsics.checkNotNullExpressionValue(view, "it");
                AppExtensionsKt.performHapticTick(view);
                ColorPickerFragment colorPickerFragment = (ColorPickerFragment) this.fragment;
                EditorManager provideEditorManager = AppExtensionsKt.provideEditorManager(colorPickerFragment);
                EditorHistory.tryUndoDefault(provideEditorManager.jsBridge, false, 1);
                return;
            }
            // Any action other than 0 or 1 ends here and throws a NullPointerException.
            throw null;
        }
        Intrinsics.checkNotNullExpressionValue(view, "it");
        AppExtensionsKt.performHapticTick(view);
        ColorPickerFragment colorPickerFragment2 = (ColorPickerFragment) this.fragment;
        // This flag is the only thing that separates apply from cancel; onDestroyView commits the
        // captions when it is true and reports a close otherwise.
        colorPickerFragment2.applied = true;
        EditorManager provideEditorManager2 = AppExtensionsKt.provideEditorManager(colorPickerFragment2);
        EditorHistory.tryUndoDefault(provideEditorManager2.jsBridge, false, 1);
    }

    public ColorPickerActionListener(int action, Object fragment) {
        this.action = action;
        this.fragment = fragment;
    }
}
