package app.timeline;

/**
 * RESELECTED is kept apart from SELECTED, so switches must handle both.
 */
public enum SelectionState {
    NONE,
    SELECTED,
    RESELECTED
}
