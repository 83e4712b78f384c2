/*
 * Calls a callback with a text input layout's edit field whenever the watched view loses focus.
 */
package app.util;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FocusLostListener
implements View.OnFocusChangeListener {
    public final TextInputLayout layout;
    public final Function1 onFocusLost;

    public FocusLostListener(TextInputLayout textInputLayout, Function1 function1) {
        this.layout = textInputLayout;
        this.onFocusLost = function1;
    }

    @Override
    public final void onFocusChange(View view, boolean bl) {
        // Runs only on focus loss (bl false) and only if the layout has an edit text; the view
        // parameter is overwritten, so the callback gets the layout's EditText, not necessarily
        // the view whose focus changed. If getEditText() is null, nothing happens.
        if (!bl && (view = this.layout.getEditText()) != null) {
            Function1 function1 = this.onFocusLost;
            Intrinsics.checkNotNullExpressionValue(view, (String)"it");
            function1.invoke((EditText)view);
        }
    }
}
