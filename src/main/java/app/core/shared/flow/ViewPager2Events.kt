package app.core.shared.flow

import androidx.viewpager2.widget.ViewPager2
import app.flowbinding.ProgressEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import app.flowbinding.events as pageEvents

/** The pager's scroll-state, scroll and page-selected events while collected. */
fun ViewPager2.events(): Flow<ProgressEvent> = callbackFlow { pageEvents(this@events) }
