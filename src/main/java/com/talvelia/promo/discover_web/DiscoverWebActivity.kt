/*
 * Runs a promo screen where two endless view pagers show five feature images and captions, kept on
 * the same page, auto-swiped and tracked by a row of dots. The image pager's width is fixed after
 * each layout change via a constraint update. Email button clicks pass through one flow that
 * reports the click, calls the view model's sendEmail and reports its result, while the button's
 * state drives the on-screen swap between the button and the sent group. The emailSent flag links
 * that flow to the close report sent on back press.
 */
package com.talvelia.promo.discover_web

import android.os.Bundle
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.transition.TransitionManager
import androidx.viewpager.widget.ViewPager
import app.util.UiState.Loading
import app.util.UiState.MessageError
import app.reporting3.PromoReporter
import app.flowbinding.ProgressEvent as PageChangeEvent
import app.core.common.pager.eventsOfAutoSwipe
import app.core.common.pager.scrollWith
import app.ext.BaseActivity
import app.util.asLceFlow
import app.ext.buildFromConfig
import app.ext.clicksFlow
import app.ext.debounce
import app.ext.delayFor
import app.ext.distinct
import app.ext.flatMapLatestContent
import app.core.ui.base.initWithEndlessAdapter
import app.client.core.ext.layoutChangeFlow
import app.ext.onEachContent
import app.ext.pageChangeEvents
import app.ext.precedeWithLoading
import app.ext.setGone
import app.ext.setInvisible
import app.ext.showView
import app.discover.DiscoverWebViewModel
import app.web.overlay.ButtonClickTracker
import app.web.overlay.EmailSentTracker
import app.web.overlay.OverlayClosedTracker
import app.web.overlay.OverlayViewedTracker
import app.config2.reportActivityScreen
import com.renbetix.mobile.R
import com.talvelia.promo.events.AppScreen
import com.talvelia.promo.events.Screen
import com.talvelia.util.pager.DeactivatedViewPager
import kotlinx.android.synthetic.main.activity_discover_web.*
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.get

/**
 * Screen with a paged carousel of features and a button that sends an email.
 */
@AppScreen(screen = Screen.DISCOVER_WEB)
class DiscoverWebActivity : BaseActivity() {

    /**
     * LazyThreadSafetyMode.NONE skips locking, so the first access must not race across threads.
     */
    private val navigator: PromoReporter by lazy(LazyThreadSafetyMode.NONE) {
        get<PromoReporter>()
    }

    private val viewModel: DiscoverWebViewModel by lazy {
        // reportActivityScreen runs once, on the first access of this property, with the new view
        // model.
        ViewModelProvider(this)[DiscoverWebViewModel::class.java].also { reportActivityScreen(this, it) }
    }

    /**
     * Passed to OverlayClosedTracker on back press; it starts false for each new instance.
     */
    private var emailSent: Boolean = false

    /**
     * Each pair feeds both pagers, firsts to images and seconds to captions, and its size maps an
     * endless page to a dot, e.g. page 7 gives 7 % 5 = 2, the third dot.
     */
    private val featureViewIds = listOf(
        R.id.imgFeature1 to R.id.txtFeature1,
        R.id.imgFeature2 to R.id.txtFeature2,
        R.id.imgFeature3 to R.id.txtFeature3,
        R.id.imgFeature4 to R.id.txtFeature4,
        R.id.imgFeature5 to R.id.txtFeature5
    )

    companion object {

        const val DEFAULT_FLAG = 0

    }

    /**
     * A missing id throws a NullPointerException here instead of returning null.
     */
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<T>(id)!!

    override fun onBackPressed() {
        // Reported before super.onBackPressed so the close event is sent before the activity
        // finishes.
        navigator.dispatchBundle(buildFromConfig(OverlayClosedTracker(emailSent)))
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_discover_web)
        // Routes through onBackPressed, so the close button and the system back both send the same
        // close report.
        btnClose.setOnClickListener {
            onBackPressed()
        }

        findViewById<ViewPager>(R.id.images).initWithEndlessAdapter(
            featureViewIds.map { it.first }
        )
        findViewById<DeactivatedViewPager>(R.id.features).initWithEndlessAdapter(
            featureViewIds.map { it.second }
        )
        // Fix the image pager's width to its laid-out width minus its horizontal margins.
        findViewById<ViewPager>(R.id.images)
            .layoutChangeFlow()
            .distinct()
            .map { it.width() }
            .onEach { width ->
                val images = findViewById<ViewPager>(R.id.images)
                ConstraintSet().apply {
                    // Cloning copies the parent's existing constraints, so applyTo changes only
                    // this width.
                    clone(images.parent as ConstraintLayout)
                    (images.layoutParams as ConstraintLayout.LayoutParams).let {
                        // For example, a width of 1080 with start and end margins of 16 each gives
                        // 1080 - 32 = 1048.
                        constrainWidth(images.id, width - (it.marginStart + it.marginEnd))
                    }
                    applyTo(images.parent as ConstraintLayout)
                }
            }
            .launchIn(lifecycleScope)

        // Sync page selection for two view pagers.
        features
            .scrollWith(findViewById<ViewPager>(R.id.images))
            .launchIn(lifecycleScope)
        // Change page automatically every two seconds.
        findViewById<ViewPager>(R.id.images)
            .eventsOfAutoSwipe()
            .launchIn(lifecycleScope)

        // Show proper dot as currently selected.
        findViewById<ViewPager>(R.id.images)
            .pageChangeEvents()
            .filterIsInstance<PageChangeEvent.Complete>()
            .onEach { dots.check(dots.getChildAt(it.value % featureViewIds.size).id) }
            .launchIn(lifecycleScope)

        // Clicks are debounced by 500 ms, then the click report goes out before sendEmail and the
        // sent report after its content; MessageError is passed to showMessage, and other states
        // fall through the when unhandled.
        btnEmail.clicksFlow()
            .debounce(500)
            .asLceFlow()
            .precedeWithLoading()
            .onEachContent { navigator.dispatchBundle(buildFromConfig(ButtonClickTracker.INSTANCE)) }
            .flatMapLatestContent { viewModel.sendEmail() }
            .onEachContent { navigator.dispatchBundle(buildFromConfig(EmailSentTracker.INSTANCE)) }
            .onEach { state ->
                when (state) {
                    is Loading -> {
                        emailSent = true
                        TransitionManager.beginDelayedTransition(root)
                        btnEmail.setInvisible()
                        grpEmailSent.showView()
                        // The suspend call holds this onEach, so the collector takes no further
                        // state until the five-second delay ends.
                        hideEmailSentMessageAfterDelay()
                    }
                    is MessageError -> showMessage(state)
                }
            }
            .launchIn(lifecycleScope)

        // Sent on every onCreate, including recreations, since savedInstanceState is not checked.
        navigator.dispatchBundle(buildFromConfig(OverlayViewedTracker.INSTANCE))
    }

    // Shows the email button again after the sent message was displayed for five seconds.
    private suspend fun hideEmailSentMessageAfterDelay() {
        delayFor(5000)
        // Animates the visibility swap of the next two lines within root.
        TransitionManager.beginDelayedTransition(root)
        grpEmailSent.setGone()
        btnEmail.showView()
    }
}
