package app.search

import app.state.CellBounds

/**
 * Opens the preview of the result at index from the cell's bounds; kind 1 marks the source as
 * loaded, as the home feed's edit action does.
 */
class ScrollAction(private val kind: Int, private val index: Int, private val viewModel: SearchViewModel) : (CellBounds) -> Unit {
    override fun invoke(bounds: CellBounds) {
        viewModel.onPreview(CollectionSource(viewModel, index, kind == 1), bounds)
    }
}
