/*
 * Adapts the older ViewPager listener interface, mapping its three callbacks onto the same
 * ProgressEvent types as the ViewPager2 callback.
 */
package app.flowbinding

import androidx.viewpager.widget.ViewPager
import app.ext.safeOffer
import kotlinx.coroutines.channels.SendChannel

class PageChangeListener(
    private val channel: SendChannel<ProgressEvent>
) : ViewPager.OnPageChangeListener {
    override fun onPageScrollStateChanged(state: Int) {
        channel.safeOffer(ProgressEvent.Progress(state))
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // positionOffset is the fraction scrolled from position toward the next page.
        // positionOffsetPixels is that offset in pixels.
        channel.safeOffer(ProgressEvent.Scroll(position, positionOffset, positionOffsetPixels))
    }

    override fun onPageSelected(position: Int) {
        channel.safeOffer(ProgressEvent.Complete(position))
    }
}
