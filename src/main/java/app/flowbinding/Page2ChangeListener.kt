/*
 * Turns ViewPager2 page callbacks into ProgressEvent values offered to a channel. Scroll-state
 * changes become Progress, scroll offsets become Scroll, and page selection becomes Complete.
 */
package app.flowbinding

import androidx.viewpager2.widget.ViewPager2
import app.ext.safeOffer
import kotlinx.coroutines.channels.SendChannel

class Page2ChangeListener(
    private val channel: SendChannel<ProgressEvent>
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrollStateChanged(state: Int) {
        // The raw scroll-state int is passed through unchanged.
        channel.safeOffer(ProgressEvent.Progress(state))
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        channel.safeOffer(ProgressEvent.Scroll(position, positionOffset, positionOffsetPixels))
    }

    override fun onPageSelected(position: Int) {
        channel.safeOffer(ProgressEvent.Complete(position))
    }
}
