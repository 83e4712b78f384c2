package app.editor.music;

import com.talvelia.promo.music.ui.editor.CheckableImageView;

/**
 * Toggle listener whose onToggle does nothing; a CheckableImageView given it gets no side effect
 * on toggle.
 */
public final class NoopCheckListener implements CheckableImageView.OnToggleListener {
    @Override // com.talvelia.promo.music.ui.editor.CheckableImageView.OnToggleListener
    public void onToggle() {
    }
}
