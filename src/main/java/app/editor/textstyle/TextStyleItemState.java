package app.editor.textstyle;

public final class TextStyleItemState implements ItemState {
    public final TextStyleAdapter parent;
    public final boolean selected;
    public final boolean settingsHidden;

    /**
     * Selected when guid matches the owner's selectedGuid at construction time. A later selection
     * change needs a new instance.
     */
    public TextStyleItemState(TextStyleAdapter parent2, String guid, Boolean settingsHidden2) {
        this.parent = parent2;
        this.selected = w0.w.c.k.a(guid, parent2.owner.selectedGuid);
        // Stores the negated comparison with TRUE; isSettingsVisible returns this stored value.
        this.settingsHidden = !w0.w.c.k.a(settingsHidden2, Boolean.TRUE);
    }

    @Override
    public boolean isSettingsVisible() {
        return this.settingsHidden;
    }

    @Override
    public boolean isSelected() {
        return this.selected;
    }
}
