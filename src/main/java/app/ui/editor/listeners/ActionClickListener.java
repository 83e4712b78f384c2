/*
 * Click listener that casts its owner to TrackItemBinding2 and null-checks it, so an owner of
 * another type fails when clicked.
 */
package app.ui.editor.listeners;

import android.view.View;

import app.ui.binding.TrackItemBinding2;

import java.util.Objects;

public final class ActionClickListener implements View.OnClickListener {
    public final Target owner;

    public interface Target {
    }
    @Override
    public void onClick(View v) {
        Objects.requireNonNull((TrackItemBinding2) this.owner);
    }

    public ActionClickListener(Target owner, int index) {
        this.owner = owner;
    }
}
