package app.editor.textstyle;

public final class TextStyleItemState implements ItemState {
    public final TextStyleItem parent;
    public final boolean selected;
    public final boolean settingsHidden;

    /**
     * Selected when the selected style name matches this item's style name at construction time.
     * A later selection change needs a new instance.
     */
    public TextStyleItemState(TextStyleItem parent2, String guid, Boolean settingsHidden2) {
        this.parent = parent2;
        this.selected = kotlin.jvm.internal.Intrinsics.areEqual(guid, parent2.getStyleName());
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
