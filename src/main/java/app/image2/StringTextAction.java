/*
 * Text action for StringTextPlaceholder: sets the TextView's text to the captured string.
 */
package app.image2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StringTextAction extends Lambda implements Function1 {
    public final String string;

    public StringTextAction(String string) {
        super(1);
        this.string = string;
    }

    @Override
    public Object invoke(Object p1) {
        TextView view = (TextView) p1;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        // The cast selects setText(CharSequence), so the string is shown as given.
        view.setText((CharSequence) this.string);
        return Unit.INSTANCE;
    }
}
