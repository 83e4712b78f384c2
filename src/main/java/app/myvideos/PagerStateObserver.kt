/*
 * Keeps the pager and layout managers in step with the upload state. A Count state jumps the pager
 * to its index without animation. Only the manager whose subtitle matches that channel keeps
 * selection enabled, and any other state disables selection on all managers.
 */
package app.myvideos

import androidx.lifecycle.Observer
import androidx.viewpager.widget.ViewPager
import android.view.View

internal class PagerStateObserver(
        private val pager: ViewPager,
        private val fragment: MyVideosFragment,
        view: View
) : Observer<UploadState> {
    
    override fun onChanged(state: UploadState) {
        if (state is UploadState.Count) {
            // Skips the page change when the pager is already there.
            if (pager.currentItem != state.index)
                pager.setCurrentItem(state.index, false) // Render selected content
        }
        fragment.channelLayoutManagers.forEach { (itemSubtitle, layoutManager) ->
            layoutManager.selectionEnabled = state is UploadState.Count && itemSubtitle == fragment.videosViewModel.channels[state.index].subtitle
        }
    }
    
}
