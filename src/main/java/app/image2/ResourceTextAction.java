/*
 * Text action for ResourceTextPlaceholder: sets the TextView's text from the captured string
 * resource id, resolved through the view's resources.
 */
package app.image2;

import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ResourceTextAction extends Lambda implements Function1 {
    public final int resId;

    public ResourceTextAction(int resId) {
        super(1);
        this.resId = resId;
    }

    @Override
    public Object invoke(Object p1) {
        TextView view = (TextView) p1;
        Intrinsics.checkNotNullParameter(view, "$receiver");
        // The int overload of setText treats resId as a resource id, not as text to display.
        view.setText(this.resId);
        return Unit.INSTANCE;
    }
}
