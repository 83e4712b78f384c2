/*
 * Binds and unbinds one channel page of the dashboard pager, with the action type fixed per
 * instance and the pager adapter calling it with the page view and position. Binding reuses or
 * creates the channel's layout manager and starts collecting the channel's pages into the page
 * list. Unbinding cancels that collection and drops the manager. Both fragment maps are keyed by
 * channel subtitle and must stay in step.
 */
package app.myvideos

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ext.safeScope
import com.renbetix.mobile.R
import com.talvelia.promo.home.ChannelLayoutManager
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

internal class ChannelPageBinder(
        private val actionType: Int,
        private val fragment: MyVideosFragment,
        view: View
) : (View, Int) -> Unit {
    // Action type 0 binds a channel page, 1 unbinds it
    override fun invoke(pageView: View, position: Int) {
        // Any action type other than 0 or 1 does nothing.
        when (actionType) {
            0 -> bindChannel(position, pageView)
            1 -> unbindChannel(position, pageView)
        }
    }
    
    private fun bindChannel(position: Int, pageView: View) {
        val channel = fragment.videosViewModel.channels[position]
        // Create layout manager to control video being played
        val channelLayoutManager = fragment.channelLayoutManagers[channel.subtitle]
                ?: ChannelLayoutManager(fragment.requireContext(), SeekListener(fragment, channel) as (Int, Float, Int?) -> Unit).also {
                    fragment.channelLayoutManagers[channel.subtitle] = it
                }
        
        val videos = pageView.findViewById<RecyclerView>(R.id.list)
        // The job runs in the fragment's safe scope and is stored under the subtitle so
        // unbindChannel can cancel it.
        fragment.channelJobs[channel.subtitle] = channel.pages
                .onEach(BindChannelCollector(fragment, pageView, videos, channel, channelLayoutManager, null) as suspend (Any?) -> Unit)
                .launchIn(fragment.safeScope())
    }
    
    private fun unbindChannel(position: Int, pageView: View) {
        val item = fragment.videosViewModel.channels[position]
        val job = fragment.channelJobs[item.subtitle]
        job?.cancel()
        pageView.findViewById<RecyclerView>(R.id.list)!!.run {
            onFlingListener = null
            // Removing the manager also detaches its scroll listener from the list, so a later
            // bind builds a fresh manager.
            fragment.channelLayoutManagers.remove(item.subtitle)?.let { removeOnScrollListener(it.scrollListener) }
        }
    }
}
