package e.a.a.preview

/**
 * Which preview controls apply to the shown content: dragging the preview, opening the engagement
 * (edit) panel, hiding the item actions, and showing the top-right button.
 */
data class PreviewPageState(
    val scrollable: Boolean,
    val engageEnabled: Boolean,
    val actionsHidden: Boolean,
    val topButtonVisible: Boolean,
)
