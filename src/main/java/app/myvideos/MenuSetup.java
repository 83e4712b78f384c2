package app.myvideos;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import android.widget.PopupWindow;

/** Sets a click listener on a given view that dismisses [popup] and calls [callback] with the view's id. */
public final class MenuSetup extends Lambda implements Function1 {
    public final PopupWindow popup;
    public final Function1 callback;

    @Override
    public Object invoke(Object child) {
        View view = (View) child;
        // Every child gets its own listener, but all share this popup and callback; the id passed
        // is the child's view id.
        view.setOnClickListener(new MenuClickListener(this));
        return Unit.INSTANCE;
    }

    public MenuSetup(PopupWindow popup, Function1 callback) {
        super(1);
        this.popup = popup;
        this.callback = callback;
    }
}
