/*
 * Feeds pager motion into the videos view model. While swiping, the pitch follows how much of a
 * page is visible. On selection, the index is published and the pitch reset to full.
 */
package app.myvideos

import android.view.View
import androidx.viewpager.widget.ViewPager

internal class DashboardPageListener(
        private val pager: ViewPager,
        private val fragment: MyVideosFragment,
        parentView: View
) : ViewPager.SimpleOnPageChangeListener() {
    /**
     * Invoked by ViewPager
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Example: with current item 2, position 2 and offset 0.3, the pitch is 0.7. Any other
        // position passes the offset unchanged.
        fragment.videosViewModel.progressTracker.setPitch(
                if (position == pager.currentItem) 1 - positionOffset
                else positionOffset
        )
    }
    
    /**
     * Invoked by ViewPager
     */
    override fun onPageSelected(position: Int) {
        fragment.videosViewModel.apply {
            selectedIndexFlow.offer(position)
            progressTracker.setPitch(1f) //Selected page is always fully visible
        }
    }
}
