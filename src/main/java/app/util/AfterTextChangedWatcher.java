/*
 * Adapts a text watcher to one callback that runs after each edit and receives the edited
 * Editable; the before and during hooks only reject null text.
 */
package app.util;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class AfterTextChangedWatcher
implements TextWatcher {
    public final Function1 onChanged;

    public AfterTextChangedWatcher(Function1 function1) {
        this.onChanged = function1;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // The null check throws before the callback runs, so the callback never sees null; any
        // edits the callback makes to this Editable fire the watcher again.
        Intrinsics.checkNotNullParameter((Object)editable, (String)"text");
        this.onChanged.invoke(editable);
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        Intrinsics.checkNotNullParameter((Object)charSequence, (String)"text");
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int n, int n2, int n3) {
        Intrinsics.checkNotNullParameter((Object)charSequence, (String)"text");
    }
}
