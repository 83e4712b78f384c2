package app.core.common.pager

import androidx.viewpager.widget.ViewPager
import app.ext.pageChangeEvents
import app.pager.AutoSwipeAction
import app.pager.InitialSwipeEmitter
import app.pager.ScrollEventFlow
import app.pager.ScrollSyncAction
import app.pager.SwipeDelayEmitter
import app.pager.SwipeEnabledFlow
import app.pager.SwipeStartFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Moves to the next page after delayMillis of rest; a drag or a running scroll restarts the wait.
 */
@Suppress("UNCHECKED_CAST")
fun ViewPager.eventsOfAutoSwipe(delayMillis: Long = 2000L): Flow<Any> =
    SwipeEnabledFlow(SwipeStartFlow(pageChangeEvents() as Flow<Any>).onStart { InitialSwipeEmitter(this).emit() })
        .flatMapLatest { enabled -> flow<Any> { SwipeDelayEmitter(this, enabled, delayMillis).emit() } }
        .onEach(AutoSwipeAction(this, null) as suspend (Any) -> Unit)

/**
 * Keeps this pager's scroll position on other's, scaled to this pager's width.
 */
@Suppress("UNCHECKED_CAST")
fun ViewPager.scrollWith(other: ViewPager): Flow<Any> =
    ScrollEventFlow(other.pageChangeEvents() as Flow<Any>)
        .onEach(ScrollSyncAction(this, other, 0, null) as suspend (Any) -> Unit)
