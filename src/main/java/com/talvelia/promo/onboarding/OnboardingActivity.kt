/*
 * Runs the onboarding screen: it records in preferences that onboarding was shown, wires the
 * register, login and Facebook buttons, and then either starts the pager right away or first plays
 * a splash video, depending on the FlagState passed in. An endless ViewPager is positioned near
 * the middle of its range. Its page-change events go through PagerStateHandler, then
 * BooleanMapFlow with DelayedEmitAction, and finally reach AutoAdvanceHandler, which can move the
 * pager. Facebook login is started from this activity, so its activity result is handed back to
 * FacebookAuthViewModel.
 */
package com.talvelia.promo.onboarding

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import app.auth.AuthScreen
import app.auth.FacebookAuthViewModel
import app.consent.GdprConsentDialog
import app.ext.ActivityLauncher
import app.ext.BaseActivity
import app.ext.delayFor
import app.ext.getKoin
import app.ext.pageChangeEvents
import app.ext.playerEvents
import app.ext.setGone
import app.ext.buildFromConfig
import app.ext.invokeSuspendLambda
import app.ext.transformFlow
import app.onboarding.flow.AutoAdvanceHandler
import app.onboarding.flow.BooleanMapFlow
import app.onboarding.flow.DataSourceWrapper
import app.onboarding.flow.DelayedEmitAction
import app.onboarding.flow.FlagState
import app.onboarding.flow.IconPagerAdapter
import app.onboarding.flow.InstanceFilterFlow
import app.onboarding.flow.LoginStateObserver
import app.onboarding.flow.OnboardingInitAction
import app.onboarding.flow.PagerStateHandler
import app.onboarding.flow.StateFilterFlow
import e.a.a.onboarding.tracking.LoginClickTracker
import e.a.a.onboarding.tracking.OnboardingViewedTracker
import e.a.a.onboarding.tracking.SignupClickTracker
import e.a.a.onboarding.tracking.SplashLoadingTracker
import app.reporting3.PromoReporter
import app.tracking.EventSet
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.RawResourceDataSource
import com.renbetix.mobile.R
import com.talvelia.promo.auth.AuthActivity
import com.talvelia.promo.events.AppScreen
import com.talvelia.promo.events.Screen
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch
import kotlin.LazyThreadSafetyMode.NONE
import kotlin.math.absoluteValue

@AppScreen(screen = Screen.ONBOARDING_SCREEN)
class OnboardingActivity : BaseActivity() {

    /**
     * The launcher is typed to FlagState, the same type onCreate reads from the "params" extra;
     * launchAuth tells AuthActivity which screen to show through the "AUTH_SCREEN_EXTRA" extra.
     */
    companion object : ActivityLauncher<FlagState>(OnboardingActivity::class.java) {
        private fun launchAuth(activity: OnboardingActivity, scr: AuthScreen) {
            activity.startActivity(Intent(activity, AuthActivity::class.java).putExtra("AUTH_SCREEN_EXTRA", scr))
        }
    }

    /**
     * lazy(NONE) does no locking, so this value and the other NONE lazies must only be read from
     * one thread.
     */
    val analytics by lazy(NONE) {
        getKoin().get<PromoReporter>()
    }

    val sessionProvider by lazy(NONE) {
        getKoin().get<EventSet>()
    }

    /**
     * The size of pageLayoutIds is the page count used by IconPagerAdapter and by the
     * starting-position math below.
     */
    @JvmField val pageLayoutIds: Array<Int> = arrayOf(R.id.layoutPage1, R.id.layoutPage2, R.id.layoutPage3)
    @JvmField val radioButtonIds: Array<Int> = arrayOf(R.id.radioButton1, R.id.radioButton2, R.id.radioButton3)

    private val player: SimpleExoPlayer by lazy {
        SimpleExoPlayer.Builder(this)
            .build()
    }

    private val viewModel: FacebookAuthViewModel by lazy {
        ViewModelProvider(this).get(FacebookAuthViewModel::class.java)
    }

    val appSettings by lazy(NONE) {
        getKoin().get<GdprConsentDialog>()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_onboarding)

        // The flag is written with apply(), so the disk write happens asynchronously, and it is
        // set before either branch runs.
        promoApplication.appPreferences.preferences
            .edit()
            .putBoolean("on_boarding_shown", true)
            .apply()

        analytics.dispatchBundle(SplashLoadingTracker.INSTANCE.buildFromConfig())

        //OVERRIDE Splash wallpaper scale onBoarding
        val imageView = findViewById<ImageView>(R.id.imgShapes)!!
        // The image is made seven screen-widths wide; on a 1080 px screen it becomes 7560 px.
        val deviceWidth: Int = resources.displayMetrics.widthPixels
        val desiredWidth: Int = deviceWidth * 7
        val params: ViewGroup.LayoutParams = imageView.layoutParams
        params.width = desiredWidth
        imageView.layoutParams = params

        findViewById<Button>(R.id.btnRegister)!!.setOnClickListener {
            analytics.dispatchBundle(SignupClickTracker.INSTANCE.buildFromConfig())
            launchAuth(this, AuthScreen.REGISTER)
        }

        findViewById<TextView>(R.id.btnFacebook)!!.setOnClickListener {
            viewModel.loginWithActivity(this)
        }

        findViewById<TextView>(R.id.btnLogin)!!.setOnClickListener {
            analytics.dispatchBundle(LoginClickTracker.INSTANCE.buildFromConfig())
            launchAuth(this, AuthScreen.LOGIN)
        }

        // The "params" extra must be present and be a FlagState; if it is null, the non-null cast
        // throws.
        val onboardingParams = intent.getSerializableExtra("params") as FlagState

        when {
            onboardingParams.enabled -> {
                lifecycleScope.launch {
                    startOnboarding()
                }
            }

            else -> {
                // When onboarding is disabled, the raw splash video plays, and
                // OnboardingInitAction runs for each player event that passes StateFilterFlow.
                findViewById<PlayerView>(R.id.playerView)!!.player = player

                val uri = RawResourceDataSource.buildRawResourceUri(R.raw.splash_logo_reveal)
                val rawDataSource = RawResourceDataSource(this)
                val mediaSource = ProgressiveMediaSource.Factory(DataSourceWrapper(rawDataSource))
                    .createMediaSource(uri)
                player.prepare(mediaSource, true, true)
                player.playWhenReady = true

                observeFlow(StateFilterFlow(player.playerEvents())) { OnboardingInitAction(this).invoke(lifecycleScope) }
            }
        }

        val viewPager = findViewById<ViewPager>(R.id.viewPager)!!
        viewPager.apply {
            adapter = IconPagerAdapter(pageLayoutIds)

            // Start near the middle of the endless pager, on a multiple of the page count
            val middle = Int.MAX_VALUE / 2
            val pageCount = pageLayoutIds.size
            var multiplier = middle / pageCount
            val resId2 = pageCount * multiplier
            // With three pages, middle is 1073741823 and resId2 equals it exactly. The product 3 *
            // middle goes past the Int range and wraps to a negative number, so multiplier drops
            // to 357913940 and i is 1073741820. Since |middle - resId2| is 0, which is less than
            // 3, the pager starts at 1073741823.
            if (pageCount * middle > 0) {
                multiplier++
            } else {
                multiplier--
            }
            val i = multiplier * pageCount
            setCurrentItem(
                if ((middle - resId2).absoluteValue >= (middle - i).absoluteValue)
                    i
                else
                    resId2,
                false
            )
        }

        // onEach runs PagerStateHandler on every page event before InstanceFilterFlow filters it.
        // Only the delayed output of BooleanMapFlow and DelayedEmitAction reaches
        // AutoAdvanceHandler.
        val pageEvents = InstanceFilterFlow(
            viewPager.pageChangeEvents()
                .onEach { invokeSuspendLambda<Any?>(PagerStateHandler(this, viewPager, null), it) }
        )
        observeFlow(
            BooleanMapFlow(pageEvents).transformFlow(DelayedEmitAction()),
            { invokeSuspendLambda<Any?>(AutoAdvanceHandler(this, viewPager, null), it) }
        )

        // LoginStateObserver reacts to whatever the view model posts after loginWithActivity.
        observeLiveData(viewModel.facebookState) { LoginStateObserver(this).invoke(it) }
    }

    fun getCachedView(id: Int): View? = findViewById(id)

    /**
     * This hides the splash layout, pauses for 2000L through delayFor, and then smooth-scrolls one
     * page forward from wherever the pager currently sits.
     */
    internal suspend fun startOnboarding() {
        analytics.dispatchBundle(OnboardingViewedTracker.INSTANCE.buildFromConfig())
        setGone(findViewById<FrameLayout>(R.id.layoutSplash)!!)
        2000L.delayFor()
        findViewById<ViewPager>(R.id.viewPager)!!.let {
            it.setCurrentItem(it.currentItem + 1, true)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The login started by loginWithActivity(this) returns its result here, so removing this
        // forwarding would leave the view model without that result.
        viewModel.handleActivityResult(requestCode, resultCode, data)
    }
}
