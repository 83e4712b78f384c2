/*
 * Runs a callback with the text view when the keyboard's done action fires; every other editor
 * action is ignored.
 */
package app.util;

import android.view.KeyEvent;
import android.widget.TextView;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class EditorDoneListener
implements TextView.OnEditorActionListener {
    public final Function1 $onDone;

    public EditorDoneListener(Function1 function1) {
        this.$onDone = function1;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int n, KeyEvent keyEvent) {
        // 6 is EditorInfo.IME_ACTION_DONE
        if (n == 6) {
            Function1 function1 = this.$onDone;
            Intrinsics.checkNotNullExpressionValue((Object)textView, (String)"view");
            function1.invoke((Object)textView);
        }
        // Returning false for every action, done included, reports it as unhandled, so the
        // framework's default handling for that action still runs after the callback.
        return false;
    }
}
