package app.list;

/**
 * Where a list item's menu was opened from; app.state.CellBounds carries the item's rectangle.
 */
public class AnchorInfo {
}
