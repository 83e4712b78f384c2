package app.myvideos;

import android.view.View;

import kotlin.jvm.functions.Function1;

/** Dismisses the popup and forwards the clicked view's id to the callback of [MenuSetup]. */
public final class MenuClickListener implements View.OnClickListener {
    public final MenuSetup setup;

    public MenuClickListener(MenuSetup setup) {
        this.setup = setup;
    }

    @Override
    public final void onClick(View view) {
        // Dismissed before the callback, so the popup is closed before any dialog the action
        // opens.
        setup.popup.dismiss();
        Function1 callback = setup.callback;
        callback.invoke(view.getId());
    }
}
