/*
 * Plays a video given by the screen's arguments and lets the user edit its title, switch the
 * player to a maximized layout and open a share dialog. onCreate sizes the layout from the ratio
 * argument and attaches one ExoPlayer instance to both the player view and the control view. It
 * then launches flows in lifecycleScope that hide the thumbnail, sync and drive the seek bar,
 * pause on stop, apply title edits and fade the controls. The share dialog is built lazily and
 * also receives the activity's results and permission results. Back first leaves maximized mode
 * and only then finishes the screen.
 */
package com.talvelia.promo.publish

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import android.view.inputmethod.InputMethodManager
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.Space
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Group
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import app.config.FeatureFlags
import app.config.RemoteConfigProvider
import app.consent2.DistributionInitializer
import app.init.sdk.api.SdkInitializer
import app.main.common.views.SeekBarChangeEvent
import app.main.common.views.changeEvents
import app.flowbinding.checkedChanges
import app.reporting2.Reporter
import app.base.ToggleFlag
import app.main.promo.media.player.seekOn
import app.publish.PublishInput
import app.distribution.DistributionWidget
import app.publish.PublishViewModel
import app.publish.titleUpdated
import app.publish.events.PublishAnalytics
import app.publish.events.PublishPageVisitTracker
import app.main.promo.publish.ext.ShareTracker
import app.main.promo.publish.ext.animated
import app.main.promo.publish.ext.editorActions
import app.main.promo.publish.ext.startAsync
import app.main.promo.util.Logging
import app.ext.createSafeScope
import app.flowbinding.clicks
import app.main.promo.util.createMediaSourceFactory
import app.main.promo.util.eventsFlow
import app.main.promo.util.inputMethodManager
import app.ext.lifecycleEvents
import app.main.promo.util.promoApp
import app.ext.setGone
import app.ext.setTextWithSelection
import app.ext.setVisible
import app.ext.buildFromConfig
import app.main.promo.util.update
import app.distribution.clipboard.ClipboardShareChannel
import app.distribution.facebook.FacebookChannel
import app.distribution.instagram.InstagramShareAction
import app.distribution.share.ShareVideoAction
import app.twitter.TwitterChannel
import app.distribution.download.VideoShareChannel
import app.youtube.channel.YouTubeDistribution
import app.share.kit.core.Distribution
import app.share.kit.core.dialog.host.ShareActivityHost
import app.share.kit.core.dialog.options.ShareOptions
import app.share.kit.core.model.ShareUser
import app.model.video.Video
import app.distribution.channel.DistributionChannel
import app.share.kit.open
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerControlView
import com.google.android.exoplayer2.ui.PlayerView
import com.renbetix.mobile.R
import com.talvelia.promo.events.Screen
import com.talvelia.promo.ui.MainActivity
import com.talvelia.ui.custom.VideoSeekBar
import com.squareup.picasso.Picasso
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import org.koin.android.ext.android.inject
import org.koin.core.qualifier.named

/**
 * Calls to report are delegated to a Logging instance created with the publish page screen and the
 * publish analytics instance.
 */
@ExperimentalCoroutinesApi
class PublishActivity : androidx.fragment.app.FragmentActivity(), Reporter<PublishAnalytics> by Logging(
    Screen.PUBLISH_PAGE,
    PublishAnalytics.INSTANCE
) {

    /**
     * The wrapper lets callers outside the class switch edit mode, because the instance method it
     * calls is private.
     */
    companion object {
        /** Edit mode as the screen's own helpers set it. */
        @JvmStatic
        fun setEditMode(activity: PublishActivity, isEditing: Boolean) = activity.setEditMode(isEditing)
    }
    
    // Service locator objects
    private val sdkInitializer by inject<SdkInitializer>(named<DistributionInitializer>())
    private val settings by inject<RemoteConfigProvider>()
    
    // Bindings to views and components
    private val publishViewModel by viewModels<PublishViewModel>()
    /**
     * The arguments are read from the view model once, on first access, and the same object is
     * returned afterwards.
     */
    private val argsHolder by lazy { publishViewModel.args }
    /**
     * Built on first share, with both reporting property sets taken from the arguments; the
     * dialog's share callback feeds it the chosen channel.
     */
    private val shareTracker by lazy { ShareTracker(this, args.defaultReportingProperties, args.iterableReportingProperties) }
    /**
     * Built on first access, which can be the publish button, an activity result or a permission
     * result. From then on the same dialog and channel list are reused.
     */
    private val distributionDialog by lazy {
        val channels = ArrayList<DistributionChannel<*>>()
        val options = ShareOptions()
        // An empty user cache makes the first access throw IllegalStateException, so every path
        // that touches the dialog needs a logged-in user.
        val user = publishViewModel.userCache.get() ?: throw IllegalStateException("User is not logged in")
        val shareUser = ShareUser(user.userId)
        val video = Video(args.id, null, args.title, args.url, args.thumbnailUrl)
        val sharing = FeatureFlags().publish
        // Comparing with true means a flag whose value is null counts as disabled, the same as
        // false.
        if (sharing.publishFacebookEnabled.value == true) {
            channels.add(FacebookChannel())
        }
        if (sharing.publishInstagramEnabled.value == true) {
            channels.add(InstagramShareAction())
        }
        if (sharing.publishYoutubeEnabled.value == true) {
            channels.add(YouTubeDistribution("YOUR_GOOGLE_OAUTH_CLIENT_ID"))
        }
        if (sharing.publishTwitterEnabled.value == true) {
            channels.add(TwitterChannel())
        }
        // These three channels are added whatever the flags say, and always after the flag-gated
        // ones, so they end the list in this order.
        channels.add(ClipboardShareChannel(args.shareUrl))
        channels.add(VideoShareChannel())
        channels.add(ShareVideoAction())
        // The first callback records each share through the tracker; the second sets the player
        // back to playing, which undoes the pause done by the publish button.
        Distribution(
            this,
            R.style.Distribution_Dialog,
            ShareActivityHost(this),
            shareUser,
            video,
            options,
            "Promo",
            { channel -> shareTracker.onShared(channel) },
            { player.playWhenReady = true },
            channels
        )
    }
    /**
     * Wraps the app-wide media source factory; used once, to build the source for the argument's
     * URL.
     */
    private val mediaSourceFactory by lazy { createMediaSourceFactory(this, promoApp().mediaSourceFactory) }

    internal val args: PublishInput
        get() = argsHolder

    /**
     * A single player, built on first use, shared by both player views, every flow below and the
     * share dialog's callback.
     */
    private val player by lazy { SimpleExoPlayer.Builder(this).build() }

    /** The screen's arguments, by the name the screen's helpers read them. */
    val publishArgs: PublishInput
        get() = args

    /** The share dialog's widget; its dialog holds the video being shared. */
    fun getDistributionWidget(): DistributionWidget = distributionDialog.distributionWidget

    /** A view of the screen's layout by id, as the screen's helpers look it up. */
    fun findViewCached(id: Int): View? = findViewById(id)

    /** The same look-up under the name of the generated view accessor. */
    @JvmName("_\$_findCachedViewById")
    fun findCachedViewById(id: Int): View? = findViewById(id)
    /**
     * The player's bottom margin outside maximized mode; it is restored whenever the maximized
     * checkbox is cleared.
     */
    private val guidelineBottomEnd by lazy { resources.getDimensionPixelSize(R.dimen.publish_guideline_bottom_end) }

    @SuppressLint("SourceLockedOrientationActivity")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_publish)
    
        // The screen is locked to portrait, which is why the orientation lint warning is
        // suppressed above.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
    
        // The ratio argument is in width:height form and is used both to choose the resize mode
        // and as the player's constraint ratio.
        val ratio = args.ratio
        // Only the exact string "9:16" drops the bottom spacer and switches to zoom mode, so the
        // video fills the view by cropping. Any other ratio keeps the spacer and the view's
        // default resize mode.
        if (ratio == "9:16") {
            findViewById<Space>(R.id.spaceBottomMargin)!!.setGone()
            findViewById<PlayerView>(R.id.playerView)!!.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
        }
    
        findViewById<ConstraintLayout>(R.id.root)!!.update {
            // With a height that follows the ratio, "9:16" on a player 360 px wide gives a height
            // of 640 px.
            setDimensionRatio(R.id.playerView, ratio)
        }
    
        // The distribution SDK is initialised with the application before any share channel can be
        // used.
        sdkInitializer.init2(application)
    
        findViewById<ImageButton>(R.id.btnClose)!!.setOnClickListener { onBackPressed() }
        findViewById<Button>(R.id.btnPublish)!!.setOnClickListener {
            // Playback is paused before the dialog opens; the dialog's callback sets it playing
            // again.
            player.playWhenReady = false // pause playback
            distributionDialog.dialog.navigator.open(distributionDialog.startScreen)
        }
        // The overlay is hidden while editing, so it can only be tapped to enter edit mode.
        findViewById<View>(R.id.overlayEdit)!!.setOnClickListener { setEditMode(true) }
    
        findViewById<EditText>(R.id.fldVideoTitle)!!.setTextWithSelection(args.title)

        // The thumbnail covers the player until the first ready state hides it.
        Picasso.get().load(args.thumbnailUrl).into(findViewById<ImageView>(R.id.imgThumbnail)!!)

        findViewById<PlayerView>(R.id.playerView)!!.player = player
        findViewById<PlayerControlView>(R.id.playerControlView)!!.player = player
        // Both reset flags are true, so preparing starts from the beginning with a fresh state.
        player.prepare(mediaSourceFactory.createMediaSource(Uri.parse(args.url)), true, true)

        // Hide the thumbnail once the video is ready
        player.eventsFlow()
            .map { it.playbackState }
            .filter { it == Player.STATE_READY }
            .take(1)
            .onEach {
                // Because of take(1), only the first ready state hides the thumbnail and starts
                // playback; a later rebuffer that returns to ready does nothing here.
                findViewById<ImageView>(R.id.imgThumbnail)!!.setGone()
                player.playWhenReady = true
            }
            .launchIn(lifecycleScope)

        // Keep the seek bar in sync with playback
        player.eventsFlow()
            .filter { it.playbackState == Player.STATE_READY }
            .map { it.isPlaying }
            .distinctUntilChanged()
            .animated()
            .onEach {
                val seekBar = findViewById<VideoSeekBar>(R.id.seekBar)!!
                // The guard skips updates while the duration is not known, since an unset duration
                // is not positive, and it also prevents division by zero.
                if (player.duration > 0) {
                    // The product is computed as a Long before dividing, so nothing truncates
                    // early. For example, 30000 ms played with max 1000 and a duration of 120000
                    // ms gives 30000*1000/120000 = 250.
                    seekBar.progress = (player.currentPosition * seekBar.max / player.duration).toInt()
                }
            }
            .launchIn(lifecycleScope)

        // Seek while the user drags the seek bar
        var wasPlaying = false
        // At the start of a drag the play state is saved and playback paused, and at the end that
        // state is restored. Only user-made progress changes seek, so the programmatic progress
        // set above never seeks the player back.
        findViewById<VideoSeekBar>(R.id.seekBar)!!.changeEvents()
            .onEach { event ->
                when (event) {
                    is SeekBarChangeEvent.StartTracking -> {
                        wasPlaying = player.playWhenReady
                        player.playWhenReady = false
                    }
                    is SeekBarChangeEvent.StopTracking -> player.playWhenReady = wasPlaying
                    else -> Unit
                }
            }
            .filterIsInstance<SeekBarChangeEvent.ProgressChanged>()
            .filter { it.fromUser }
            .map { it.progress }
            .seekOn(player)
            .launchIn(lifecycleScope)

        // Pause video when Activity is stopped
        lifecycle.lifecycleEvents()
            .filter { it == Lifecycle.Event.ON_STOP }
            .onEach { player.playWhenReady = false }
            .launchIn(lifecycleScope)
    
        // Title
        with(publishViewModel) {
            val title = findViewById<EditText>(R.id.fldVideoTitle)!!
            // Pressing Done reads the field and leaves edit mode, then passes the text to the view
            // model's titleUpdated. Each text that flow emits is written back into the field, with
            // the selection set by the helper.
            title.editorActions()
                .filter { it == EditorInfo.IME_ACTION_DONE }
                .map { title.text.toString() }
                .onEach { setEditMode(false) }
                .let { titleUpdated(it) }
                .onEach { findViewById<EditText>(R.id.fldVideoTitle)!!.setTextWithSelection(it) }
                .launchIn(this@PublishActivity.createSafeScope())
        }
    
        // Fullscreen
        findViewById<FrameLayout>(R.id.btnMaximize)!!.setOnClickListener {
            // Only the checkbox is toggled here; its checkedChanges flow does the layout and fade
            // work.
            with(findViewById<CheckBox>(R.id.checkboxMaximized)!!) { isChecked = !isChecked }
        }
    
        // Fade the player controls in and out while maximized
        val views = findViewById<Group>(R.id.grpPlayerControls)!!
            .referencedIds
            .map { findViewById<ConstraintLayout>(R.id.root)!!.findViewById<View>(it)!! }

        // Emits true when playback starts and false when it stops. A tap on the root emits true if
        // the controls are fully opaque and false otherwise, so a tap hides visible controls and
        // shows faded ones.
        val hideControls = merge(
            player.eventsFlow()
                .filter { it.playbackState == Player.STATE_READY }
                .map { it.isPlaying }
                .distinctUntilChanged(),
            // Toggle control visibility
            findViewById<ConstraintLayout>(R.id.root)!!.clicks()
                .map { findViewById<PlayerControlView>(R.id.playerControlView)!!.alpha == 1f }
        )

        // Each checked change first sets the player's bottom margin. It is then combined with the
        // latest hide signal, and controls fade out only when maximized and hide are both true.
        // combine waits until both flows have emitted once, and mapLatest cancels a running fade
        // when a newer value arrives.
        findViewById<CheckBox>(R.id.checkboxMaximized)!!.checkedChanges()
            .onEach { maximized ->
                findViewById<ConstraintLayout>(R.id.root)!!.update {
                    // In maximized mode the margin is 0, so the player reaches the bottom edge;
                    // otherwise the guideline dimension is used.
                    setMargin(R.id.playerView, ConstraintSet.BOTTOM, if (maximized) 0 else guidelineBottomEnd)
                }
            }
            .combine(hideControls) { maximized, hide -> maximized && hide }
            .mapLatest { hide -> animateAlpha(views, if (hide) 1f..0f else 0f..1f) }
            .launchIn(lifecycleScope)
        
        // Screen visit analytics
        report(null) { buildFromConfig { PublishPageVisitTracker.INSTANCE.invoke(this) } }
    }
    
    // LIFECYCLE
    // Forward results to the share channel that is currently shown
    @Suppress("OVERRIDE_DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results go only to the screen on top of the dialog's navigator and are dropped when it
        // is empty. Reading the dialog here builds it if it was not built yet.
        distributionDialog.dialog.navigator.peekTop()?.onActivityResult(requestCode, resultCode, data)
    }
    
    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the request code and grant results reach the dialog; the permission names are not
        // passed on.
        distributionDialog.onRequestPermissionsResult(requestCode, grantResults)
    }
    
    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        // While maximized, back only clears the checkbox, and its flow restores the margin and
        // shows the controls.
        if (findViewById<CheckBox>(R.id.checkboxMaximized)!!.isChecked) {
            // Exit fullscreen mode
            findViewById<CheckBox>(R.id.checkboxMaximized)!!.isChecked = false 
        } else {
            // When the arguments ask for it, MainActivity is started with a ToggleFlag(true) under
            // the "params" extra before this screen finishes.
            if (args.startMainOnFinish) {
                val intent = Intent(this, MainActivity::class.java)
                intent.putExtra("params", ToggleFlag(true))
                startActivity(intent)
            }
            finish()
            // Both animation resources are 0, so the screen closes without a transition.
            overridePendingTransition(0, 0)
        }
    }
    
    // HELPER FUNCTIONS
    suspend fun animateAlpha(views: List<View>, range: ClosedFloatingPointRange<Float>): ValueAnimator {
        // Animates from range.start to range.endInclusive over 250 ms and gives every view the
        // same alpha on each frame. A range of 1f..0f fades the views out.
        val animator = ValueAnimator.ofFloat(range.start, range.endInclusive)
        animator.addUpdateListener {
            val alpha = it.animatedValue as Float
            for (view in views) {
                view.alpha = alpha
            }
        }
        animator.duration = 250L
        animator.startAsync()
        return animator
    }
    
    private fun setEditMode(isEditing: Boolean) {
        // Editing enables the field, checks the edit checkbox and hides the tap overlay; leaving
        // edit mode reverses all three.
        findViewById<EditText>(R.id.fldVideoTitle)!!.isEnabled = isEditing
        findViewById<CheckBox>(R.id.checkboxEdit)!!.isChecked = isEditing
        findViewById<View>(R.id.overlayEdit)!!.setVisible(!isEditing)
        if (isEditing) {
            // Entering edit mode forces the soft keyboard up and puts the caret after the last
            // character. The keyboard is only shown when an input method manager is available.
            inputMethodManager?.toggleSoftInput(InputMethodManager.SHOW_FORCED, 0)
            with(findViewById<EditText>(R.id.fldVideoTitle)!!) {
                setSelection(length())
                requestFocus()
            }
        }
    }
}
