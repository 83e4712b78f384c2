/*
 * Click listener that forwards a play click to the item view's onPlayClicked, ignoring which view
 * was clicked.
 */
package app.myvideos;

import android.view.View;

public final class PlayClickListener implements View.OnClickListener {
    public final VideoItemView view;

    public PlayClickListener(VideoItemView view) {
        this.view = view;
    }

    @Override
    public final void onClick(View view) {
        this.view.onPlayClicked();
    }
}
