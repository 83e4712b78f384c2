/*
 * Hosts the dashboard pager of the user's channels and wires it to the videos view model.
 * onViewCreated builds the adapter from two channel binders, links the tabs and page listeners,
 * and observes the current channel to move the pager. It also collects user updates to show the
 * rate-us dialog or open the web discovery screen. The layout manager and job maps are shared with
 * the binders and the pager observer, all keyed by channel subtitle. The view models are lazy, and
 * the videos model pulls in the activity model on first use.
 */
package app.myvideos

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import app.editor.PlaybackViewModelFactory
import app.editor.PromoViewModel
import app.config2.reportFragmentScreen
import app.ext.safeScope
import app.ext.sendAction
import app.ext.showMoreMenu
import app.ext.wrapScreenValue
import app.home.HomePagerAdapter
import app.home.TabPageChangeListener
import app.myvideos.channel.analytics.TrackerHolder
import app.popup.PopupFactory
import app.popup.StarRatingInitializer
import app.reporting2.Reporter
import app.state.HomeFeedFragment
import com.renbetix.mobile.R
import com.talvelia.promo.discover_web.DiscoverWebActivity
import com.talvelia.promo.events.AppScreen
import com.talvelia.promo.events.DashboardTab
import com.talvelia.promo.events.ReportingEvent
import com.talvelia.promo.events.Screen
import com.talvelia.promo.events.event
import com.talvelia.promo.home.ChannelLayoutManager
import com.talvelia.ui.custom.CustomTabLayout
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * This [Fragment] shows published and draft [Video]s
 */
@AppScreen(screen = Screen.DASHBOARD)
class MyVideosFragment : HomeFeedFragment(),
        Reporter<TrackerHolder> by wrapScreenValue(Screen.DASHBOARD, TrackerHolder.INSTANCE) {
    
    companion object {
        const val DEFAULT_INDEX = 0
    }
    
    /**
     * Activity-scoped [ViewModel]
     */
    internal val activityViewModel: PromoViewModel by lazy {
        with(requireActivity()) {
            // Scoped to the activity, so other fragments of the same activity get the same
            // instance.
            ViewModelProvider(this).get(PromoViewModel::class.java)
        }
    }
    
    /**
     * Fragment-scoped [ViewModel] holding the channels
     */
    internal val videosViewModel: MyVideos by lazy {
        // The factory gets the activity model and whether openPublished is true; a missing bundle
        // or key counts as false.
        with(ViewModelProviders.of(this, PlaybackViewModelFactory(activityViewModel,
                arguments?.getBoolean("openPublished") == true)).get(MyVideos::class.java)) {
            // Reported once, when the lazy value is first created, then returned as the model.
            reportFragmentScreen(this)
            this
        }
    }
    
    /**
     * This [ViewModel] provides the dashboard prompts
     */
    internal val dashboardViewModel: RateUsViewModel by lazy {
        with(ViewModelProvider(this).get(RateUsViewModel::class.java)) {
            reportFragmentScreen(this)
            this
        }
    }
    
    /**
     * Layout managers keyed by channel
     */
    internal val channelLayoutManagers: MutableMap<String, ChannelLayoutManager> = mutableMapOf()
    /**
     * Collector job per channel subtitle, written on bind and cancelled on unbind.
     */
    internal val channelJobs = mutableMapOf<String, Job>()
    
    /**
     * Returns the [View] of the fragment
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_home, container, false)
    }
    
    /**
     * [ViewPager] holding [Video] [RecyclerView]s
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Throws if the inflated layout has no pager.
        val viewPager: ViewPager = view.findViewById<ViewPager>(R.id.viewPager)!!
        // Tied to the view lifecycle, so the observer stops when the view is destroyed.
        videosViewModel.currentChannel.observe(viewLifecycleOwner, PagerStateObserver(viewPager, this, view))
        
        // Count and titles are read through lambdas at each call, so the adapter follows the
        // current channel list. Binder 0 binds pages and binder 1 unbinds them.
        viewPager.adapter = HomePagerAdapter(
                { videosViewModel.channels.size },
                ChannelPageBinder(0, this, view),
                { position: Int -> videosViewModel.channels[position].title }, //Show channel's title
                ChannelPageBinder(1, this, view),
                R.layout.user_channel
        )
        viewPager.addOnPageChangeListener(DashboardPageListener(viewPager, this, view))
        
        val tabLayout: CustomTabLayout = view.findViewById<CustomTabLayout>(R.id.tabs)!!
        tabLayout.setupWithViewPager(viewPager)
        
        // Position 1 reports PUBLISHED and every other position reports DRAFTS.
        val tabListener = TabPageChangeListener { position, isSelected ->
            sendAction(TabAction(if (position == 1) DashboardTab.PUBLISHED else DashboardTab.DRAFTS, isSelected))
        }
        tabLayout.addOnTabSelectedListener(tabListener)
        // Registered on both the tabs and the pager, so taps and swipes both reach the listener.
        viewPager.addOnPageChangeListener(tabListener)
        
        // Observe the More menu click
        videosViewModel.videos.observe(this) { videoEvent ->
            if (videoEvent is ItemAction.MoreMenuOpen) {
                // This view shadows the onViewCreated parameter and is the view the menu is shown
                // on.
                val (videoItem, published, view, cell, callback) = videoEvent
                val tab = if (published) DashboardTab.PUBLISHED else DashboardTab.DRAFTS
                val extras = mapOf(
                        "tab" to tab.toString()
                )
                // The same extras map is later handed to the menu click handler.
                event(ReportingEvent("cell menu clicked", extras))
                
                // Drafts get the drafts menu and published videos the published menu.
                view.showMoreMenu(
                        if (!published) R.layout.menu_drafts_more else R.layout.menu_published_more,
                        MoreMenuClickHandler(this, callback, extras, cell, tab, videoItem) as (Int) -> Unit) //Menu click handling
            }
        }
        
        // Show the dashboard prompts after user updates
        videosViewModel.userUpdates
                .flatMapLatest { dashboardViewModel.promotePrompt() }
                .onEach {
                    // Because of flatMapLatest, a new user update cancels any prompt flow still
                    // running from the previous one.
                    when (it) {
                        // Both the dismiss action and the star rating callback act on the
                        // dashboard view model.
                        PromptType.RATE_US -> PopupFactory.Companion.showDialog(requireContext(), R.layout.dialog_rate_us,
                                RateUsDismissAction(dashboardViewModel) as () -> Unit,
                                StarRatingInitializer(RateUsPrompt(dashboardViewModel, requireContext()) as (Int) -> Unit))
                        PromptType.DISCOVER_WEB -> {
                            // The tracker event is sent before the web discovery activity starts.
                            sendAction(DashboardStateMapper)
                            requireContext().startActivity(Intent(requireContext(), DiscoverWebActivity::class.java))
                        }
                        else -> {}
                    }
                }
                .launchIn(safeScope())
    }
    
    // Nothing to clear here
    override fun clearCells() {}
    
    /**
     * Only delegates to the superclass.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
}
