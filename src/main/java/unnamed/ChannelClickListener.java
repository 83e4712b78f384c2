/*
 * Forwards a click on a search suggestion row to one of two string callbacks on a
 * ResultViewHolder, passing the stored channel string.
 */
package unnamed;

import android.view.View;

import app.search.suggestions.ui.ResultViewHolder;

public final class ChannelClickListener implements View.OnClickListener {
    public final int mode;
    public final Object owner;
    public final Object channel;

    public ChannelClickListener(int mode, Object owner, Object channel) {
        this.mode = mode;
        this.owner = owner;
        this.channel = channel;
    }

    @Override
    public final void onClick(View view) {
        // Mode 0 calls the holder's onItemClick and mode 1 its onTakeClick. The clicked View is
        // ignored, and any other mode throws NullPointerException on the click rather than at
        // construction.
        switch (mode) {
            case 0:
                ((ResultViewHolder) owner).onItemClick.invoke((String) channel);
                break;
            case 1:
                ((ResultViewHolder) owner).onTakeClick.invoke((String) channel);
                break;
            default:
                throw null;
        }
    }
}
