/*
 * Bridges a CheckableImageView toggle to an index-based action: every toggle calls apply with the
 * fixed index given at construction, so each instance serves one item.
 */
package app.ui.editor.listeners;

import com.talvelia.promo.music.ui.editor.CheckableImageView;

public final class ItemCheckListener implements CheckableImageView.OnToggleListener {
    public final IndexAction action;
    public final int index;

    public interface IndexAction {
        void apply(int i);
    }
    @Override
    public void onToggle() {
        this.action.apply(this.index);
    }

    public ItemCheckListener(IndexAction action, int index) {
        this.action = action;
        this.index = index;
    }
}
