/*
 * Hosts the main screen: a portrait tab bar that swaps fragments, plus a handler for actions
 * emitted by the shared PromoViewModel. onCreate picks the first fragment from the "params" extra,
 * registers itself as tab listener, and starts collecting viewModel.actionFlow in lifecycleScope.
 * It then lets a DeepLinkRouter either send the user to OnboardingActivity and finish, or route a
 * VIEW intent's URI. onNewIntent repeats the params and deep-link checks for intents delivered to
 * a running instance. handleAction turns each MainAction into navigation, a launched activity, a
 * share chooser, preview sizing or visibility changes of the no_internet and splash views.
 */
package com.talvelia.promo.ui

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.graphics.Rect
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.config2.toDeepLink
import com.renbetix.mobile.R
import app.reporting3.PromoReporter
import app.theme.Theme
import app.base.BaseActivity
import app.base.ToggleFlag
import app.editor.DeepLinkRouter
import app.editor.MainAction
import app.search.ToolbarAction as MainActionType
import app.editor.PromoViewModel
import com.talvelia.promo.editor.EditorActivity
import com.talvelia.promo.events.Screen
import app.ext.PermissionResult
import app.ext.checkActivityPermission
import com.talvelia.promo.ext.hidePreviewFragment
import app.ext.launchForResult
import app.ext.setVisible
import app.ext.buildFromConfig
import app.home.HomeFragment
import app.myvideos.MyVideosFragment
import app.onboarding.flow.FlagState
import com.talvelia.promo.onboarding.OnboardingActivity
import app.popup.PopupViewModel
import app.profile.main.ProfileFragment
import app.search.CollectionCatalogFragment
import app.search.SearchResultsFragment
import app.search.suggestions.SearchSuggestionsContract
import app.search.suggestions.ThemedQuery
import promo.analytics.screen.FirstOpenTracker
import promo.analytics.screen.NavBarClickEvent
import app.model.ThemeState
import app.model.VoiceInputContract
import com.talvelia.ui.custom.CustomTabLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

class MainActivity : BaseActivity(), CustomTabLayout.OnTabSelectedListener {

    /**
     * Created on first access and scoped to this activity, so the action collector, the lifecycle
     * observers and every DeepLinkRouter built here share one instance.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(PromoViewModel::class.java) }
    /**
     * Injected through Koin; receives bundles built with buildFromConfig for the first-open and
     * nav-bar events.
     */
    private val analytics: PromoReporter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.activity_main)
        // Runs before any fragment is shown, so the preview starts hidden until an ItemChange
        // action shows it.
        hidePreviewFragment()

        val tabs: CustomTabLayout = findViewById(R.id.main_tabs)!!

        // A missing extra gives null; null or enabled=false both fall through to HomeFragment, and
        // only enabled=true opens the published videos tab.
        val params = if (intent.hasExtra("params")) intent.getSerializableExtra("params") as ToggleFlag else null
        if (params?.enabled == true) {
            openPublishedTab()
        } else {
            showFragment(HomeFragment())
        }

        // The contains check keeps this activity from being registered twice, which would dispatch
        // onTabSelected twice per tab change.
        if (!tabs.selectedListeners.contains(this)) tabs.selectedListeners.add(this)

        // Collection is cancelled with lifecycleScope when the activity is destroyed; because
        // handleAction suspends, each action, including any awaited activity result, finishes
        // before the next one is handled.
        viewModel.actionFlow.onEach { handleAction(it) }.launchIn(lifecycleScope)

        // Ties playback and liveMonitor to this activity's lifecycle events without explicit calls
        // from this class.
        lifecycle.addObserver(viewModel.playback.lifecycleObserver)
        lifecycle.addObserver(viewModel.liveMonitor.lifecycleObserver)

        val popupViewModel = ViewModelProvider(this).get(PopupViewModel::class.java)
        // Null emissions are ignored; a non-null popup is attached to root_layout.
        popupViewModel.popupData.observe(this) { popup ->
            if (popup != null) {
                val root = findViewById<View>(R.id.root_layout)
                popup.attachView(root)
            }
        }

        // Checks run in order: isActive first, then isVisible, then the deep link. Onboarding gets
        // FlagState(false) in the first case and FlagState(true) in the second, and only the first
        // dispatches the first-open event; finish() keeps back from returning here.
        val deepLinkRouter = DeepLinkRouter(viewModel)

        if (deepLinkRouter.isActive()) {
            analytics.dispatchBundle(FirstOpenTracker.INSTANCE.buildFromConfig())
            val intent = OnboardingActivity.newIntent(this, FlagState(false))
            startActivity(intent)
            finish()
        } else if (deepLinkRouter.isVisible()) {
            val intent = OnboardingActivity.newIntent(this, FlagState(true))
            startActivity(intent)
            finish()
        } else if (intent.action == Intent.ACTION_VIEW && intent.flags and Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY != Intent.FLAG_ACTIVITY_LAUNCHED_FROM_HISTORY) {
            // Skip deep links relaunched from recents
            intent.data?.let { uri ->
                deepLinkRouter.onEvent(uri.toDeepLink())
            }
        }
    }

    /**
     * Any VIEW intent with data is routed through a fresh DeepLinkRouter; the history flag is not
     * consulted here. The preview is hidden before the published tab opens.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        val params = if (intent.hasExtra("params")) intent.getSerializableExtra("params") as ToggleFlag else null
        if (params?.enabled == true) {
            hidePreviewFragment()
            openPublishedTab()
        } else if (intent.action == Intent.ACTION_VIEW) {
            intent.data?.let { uri ->
                val router = DeepLinkRouter(viewModel)
                router.onEvent(uri.toDeepLink())
            }
        }
    }

    /**
     * Positions 0 to 3 map to home, catalog, my videos and profile; each logs a NavBarClickEvent
     * and shows a new fragment instance. Any other position does nothing.
     */
    override fun onTabSelected(tab: CustomTabLayout.Tab) {
        when (tab.position) {
            0 -> {
                analytics.dispatchBundle(NavBarClickEvent(Screen.HOME_FEED).buildFromConfig())
                showFragment(HomeFragment())
            }
            1 -> {
                analytics.dispatchBundle(NavBarClickEvent(Screen.SEARCH).buildFromConfig())
                showFragment(CollectionCatalogFragment())
            }
            2 -> {
                analytics.dispatchBundle(NavBarClickEvent(Screen.DASHBOARD).buildFromConfig())
                showFragment(MyVideosFragment().apply {
                    arguments = Bundle().apply {
                        // false marks a plain tab tap, as opposed to openPublishedTab, which
                        // passes true.
                        putBoolean("openPublished", false)
                    }
                })
            }
            3 -> {
                analytics.dispatchBundle(NavBarClickEvent(Screen.MY_PROFILE).buildFromConfig())
                showFragment(ProfileFragment())
            }
        }
    }

    /**
     * Unselect and reselect are ignored, so tapping the current tab does not reload its fragment.
     */
    override fun onTabUnselected(tab: CustomTabLayout.Tab) = Unit

    override fun onTabReselected(tab: CustomTabLayout.Tab) = Unit

    /**
     * Selects tab index 2 so the bar matches the shown content; if getTabAt(2) returns null, the
     * fragment is still shown.
     */
    fun openPublishedTab() {
        val tabs: CustomTabLayout = findViewById(R.id.main_tabs)!!
        tabs.getTabAt(2)?.select()

        showFragment(MyVideosFragment().apply {
            arguments = Bundle().apply {
                putBoolean("openPublished", true)
            }
        })
    }

    /**
     * A visible preview is closed first, so a second back press reaches the default handling.
     */
    override fun onBackPressed() {
        val previewFragment = supportFragmentManager.findFragmentById(R.id.preview_fragment)
        if (previewFragment != null && previewFragment.isVisible) {
            hidePreviewFragment()
        } else {
            super.onBackPressed()
        }
    }

    private suspend fun handleAction(action: MainAction) {
        when (action) {
            is MainAction.ActionRequest -> {
                when (action.action) {
                    MainActionType.TEXT_INPUT -> {
                        // Zero animation resources suppress the transition before the suggestions
                        // screen opens.
                        overridePendingTransition(0, 0)
                        val response = launchForResult(SearchSuggestionsContract(), ThemedQuery(Theme.LIGHT, null)).await()
                        // A null response leaves the current screen unchanged; otherwise results
                        // for the returned keyword are shown. MORE does nothing, DELETE behaves
                        // like TEXT_INPUT, and any unlisted type shows the catalog.
                        if (response != null) {
                            showFragment(SearchResultsFragment.newInstance(response.keyword))
                        }
                    }
                    MainActionType.MORE -> Unit
                    MainActionType.DELETE -> {
                        overridePendingTransition(0, 0)
                        val response = launchForResult(SearchSuggestionsContract(), ThemedQuery(Theme.LIGHT, null)).await()
                        if (response != null) {
                            showFragment(SearchResultsFragment.newInstance(response.keyword))
                        }
                    }
                    MainActionType.VOICE_INPUT -> {
                        // Any result other than Granted returns from handleAction without
                        // launching voice input.
                        if (checkActivityPermission(Manifest.permission.RECORD_AUDIO) !is PermissionResult.Granted) {
                            return
                        }
                        val response = launchForResult(VoiceInputContract(), ThemeState(Theme.LIGHT)).await()
                        if (response != null) {
                            showFragment(SearchResultsFragment.newInstance(response.text))
                        }
                    }
                    else -> {
                        showFragment(CollectionCatalogFragment())
                    }
                }
            }
            is MainAction.TextInput -> {
                overridePendingTransition(0, 0)
                // Same flow as TEXT_INPUT, but the suggestions screen is prefilled with
                // action.query.
                val response = launchForResult(SearchSuggestionsContract(), ThemedQuery(Theme.LIGHT, action.query)).await()
                if (response != null) {
                    showFragment(SearchResultsFragment.newInstance(response.keyword))
                }
            }
            is MainAction.ItemChange -> {
                // Update the size and position of the preview
                action.item?.let { item ->
                    val cb = item.cellBounds
                    val padding = resources.getDimensionPixelSize(
                        R.dimen.video_cell_h_padding
                    )
                    val topPadding = resources.getDimensionPixelSize(
                        R.dimen.video_cell_top_padding
                    )
                    val bottomPadding = resources.getDimensionPixelSize(
                        R.dimen.video_cell_bottom_padding
                    )
                    // Example: cellRect (0,100,400,400), padding 16, top 8, bottom 12, appbar
                    // height 56 at y 0 gives width 368, height 280, y = 100+8+56+0 = 164, and
                    // bounds (16,164,384,444).
                    val desiredWidth = cb.cellRect.width() - padding * 2
                    val desiredHeight = cb.cellRect.height() - (topPadding + bottomPadding)
                    val appbar = findViewById<View>(R.id.appbar)
                    // Adds the appbar's height and its current y, truncated to Int; without an
                    // appbar only the top padding is added.
                    val y = if (appbar != null) {
                        cb.cellRect.top + topPadding + appbar.height + appbar.y.toInt()
                    } else {
                        cb.cellRect.top + topPadding
                    }
                    val cellRect = Rect(
                        cb.cellRect.left + padding,
                        y,
                        cb.cellRect.left + padding + desiredWidth,
                        y + desiredHeight
                    )
                    item.setBounds(cellRect)
                }
                // Show the preview fragment
                val f = supportFragmentManager.findFragmentById(R.id.preview_fragment)
                // The preview is shown even when action.item is null; only the bounds update is
                // skipped.
                if (f != null) {
                    supportFragmentManager.beginTransaction().show(f).commit()
                }
            }
            is MainAction.EditedVideoAction -> {
                val fullScreenIntent = Intent(this, EditorActivity::class.java)
                    .putExtra("editedVideo", action.editedVideo)
                startActivity(fullScreenIntent)

                // Called after startActivity so the editor opens without a transition animation.
                overridePendingTransition(0, 0)
            }
            is MainAction.LinkAction -> {
                // Sends the link as EXTRA_TEXT with type text/html, wrapped in a chooser titled
                // with share_video.
                val sendIntent: Intent = Intent(Intent.ACTION_SEND)
                    .setType("text/html")
                    .putExtra(Intent.EXTRA_TEXT, action.link)
                val shareIntent = Intent.createChooser(sendIntent, getString(R.string.share_video))
                startActivity(shareIntent)
            }
            is MainAction.DismissAction -> {
                // DismissAction shows no_internet and hides splash; BackAction below hides both.
                // The !! means the layout must contain both ids.
                findViewById<View>(R.id.no_internet)!!.setVisible(true)
                findViewById<View>(R.id.splash)!!.setVisible(false)
            }
            is MainAction.BackAction -> {
                findViewById<View>(R.id.no_internet)!!.setVisible(false)
                findViewById<View>(R.id.splash)!!.setVisible(false)
            }
        }
    }

    companion object

}
