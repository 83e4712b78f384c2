/*
 * Forwards a view click to a Callback, so a ColorClickListener or any other Callback can act as a
 * swatch's click handler without being a View listener itself.
 */
package app.color.picker;

import android.view.View;

import app.editor.textstyle.Callback;

public final class SwatchClickListener implements View.OnClickListener {
    public final Callback action;

    public SwatchClickListener(Callback action) {
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        this.action.call();
    }
}
