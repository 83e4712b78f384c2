/*
 * Adapts a Kotlin one-argument function into a click listener that passes the clicked view to it;
 * the function's result is discarded.
 */
package app.textinput;

import android.view.View;

import kotlin.jvm.functions.Function1;

public final class ClickCallbackAdapter
implements View.OnClickListener {
    public final Function1 callback;

    public ClickCallbackAdapter(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final void onClick(View view) {
        this.callback.invoke(view);
    }
}
