/*
 * Forwards only the during-edit text change to a four-argument callback; the before and after
 * hooks just reject null text.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.internal.Intrinsics;

public final class OnTextChangedWatcher
implements TextWatcher {
    public final Function4 onChanged;

    public OnTextChangedWatcher(Function4 function4) {
        this.onChanged = function4;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Intrinsics.checkNotNullParameter((Object)editable, (String)"text");
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        Intrinsics.checkNotNullParameter((Object)charSequence, (String)"text");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        Intrinsics.checkNotNullParameter((Object)charSequence, (String)"text");
        // Passes the text, start, replaced length and inserted length, boxed, in that order; e.g.
        // typing one letter at the end of "abc" gives start 3, replaced 0, inserted 1.
        this.onChanged.invoke((Object)charSequence, (Object)n, (Object)n2, (Object)n3);
    }
}
