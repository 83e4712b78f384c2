/*
 * Scroll callbacks as values: a new scroll state, or a scroll by dx and dy.
 */
package app.ui.scroll

sealed class ScrollEvent {
    data class StateChanged(val state: Int) : ScrollEvent()
    data class Scrolled(val dx: Int, val dy: Int) : ScrollEvent()
}
