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
        this.selected = kotlin.jvm.internal.Intrinsics.areEqual(guid, parent2.owner.selectedGuid);
        // Stores the negated comparison with TRUE; isSettingsVisible returns this stored value.
        this.settingsHidden = !kotlin.jvm.internal.Intrinsics.areEqual(settingsHidden2, Boolean.TRUE);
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
