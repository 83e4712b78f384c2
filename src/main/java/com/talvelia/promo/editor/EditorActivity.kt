/*
 * Runs the video editor screen. A tab bar swaps a timeline page and a music page in one fragment
 * container. The screen turns EditorManager's output into navigation: its actionFlow opens input
 * screens for a result or shows settings fragments, and its events LiveData closes the screen,
 * selects a tab, asks before discarding changes, starts rendering or opens pricing. Results come
 * back through onActivityResult, matched by request code, and are passed to the view model. The
 * launching intent's "editedVideo" extra supplies the thumbnail and aspect ratio passed to done,
 * both from the done button and after a successful pricing result.
 */
package com.talvelia.promo.editor

import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import app.reporting3.PromoReporter
import app.ext.BaseActivity
import app.ext.toInput
import app.ext.navigateTo
import app.ext.putExtras
import app.ext.createIntent
import app.ext.getOutputData
import app.ext.getText
import app.ext.report
import app.editor2.EditorAction
import app.editor2.EditorEvent
import app.editor2.EditorManager
import app.editor2.ToggleState
import app.editor.analytics.EditPageCaptionsViewed
import app.editor.analytics.EditorLoadingStarted
import app.caption.settings.OutroSettingsFragment
import app.caption.settings.TextSettingsFragment
import app.editor.clip.EditClipFragment
import app.editor.font.FontPickerFragment
import app.editor.logo.LogoSettingsFragment
import app.timeline.TimelineFragment
import app.editor.music.MusicTabFragment
import app.editor.ninepos.NinePositionFragment
import app.color.picker.ColorPickerFragment
import app.popup.PopupFactory
import app.popup.PopupViewModel
import e.a.a.preview.EditedVideoInfo
import com.renbetix.mobile.R
import com.talvelia.promo.editor.logo.LogoPickerActivity
import com.talvelia.promo.editor.logo.createIntent
import com.talvelia.promo.editor.logo.getSelectedLogo
import com.talvelia.promo.editor.textinput.MultilineTextInputActivity
import com.talvelia.promo.editor.textinput.TextInputActivity
import com.talvelia.promo.events.AppScreen
import com.talvelia.promo.events.ReportingEvent
import com.talvelia.promo.events.Screen
import com.talvelia.promo.events.event
import com.talvelia.promo.pricing.PricingActivity
import com.talvelia.promo.vcp.ProgressActivity
import com.talvelia.promo.vcp.PromoVideoService
import com.talvelia.ui.custom.CustomTabLayout
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

@AppScreen(screen = Screen.EDITOR)
class EditorActivity : BaseActivity() {

    /**
     * Injected lazily by Koin. It reports the loading-started event at the top of onCreate and the
     * captions-viewed event at its end.
     */
    private val analytics: PromoReporter by inject()

    /**
     * Scoped to this activity through viewModels(), so the same instance outlives configuration
     * changes. It supplies the actions, events and done-button state handled below.
     */
    val viewModel: EditorManager by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        analytics.report(listOf(EditorLoadingStarted.INSTANCE))
        // Locks the editor to portrait before the layout is inflated.
        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        setContentView(R.layout.editor_activity)

        // The launching intent must carry an EditedVideoInfo under "editedVideo". The non-null
        // cast in readEditedVideo throws otherwise, before any view is wired.
        val editedVideo = readEditedVideo(intent)

        // Shows the timeline right away. The ReadyEvent later selects tab 0, which replaces it
        // with a fresh TimelineFragment.
        supportFragmentManager.commit {
            replace(R.id.fragment_container, TimelineFragment(), null)
        }

        findViewById<CustomTabLayout>(R.id.tabs)!!.addOnTabSelectedListener(
            object : CustomTabLayout.OnTabSelectedListener {
                // Reselecting the current tab does nothing, so its fragment is not rebuilt.
                override fun onTabReselected(tab: CustomTabLayout.Tab) {}
                override fun onTabUnselected(tab: CustomTabLayout.Tab) = Unit
                override fun onTabSelected(tab: CustomTabLayout.Tab) {
                    // A tab selected from code is tagged and is not reported
                    val shouldReportEvent = tab.tag != true
                    // Clearing the tag means the next selection of this tab by the user is
                    // reported again.
                    tab.tag = null
                    // Only positions 0 and 1 are handled. Any other tab changes nothing.
                    when (tab.position) {
                        0 -> {
                            supportFragmentManager.commit {
                                replace(R.id.fragment_container, TimelineFragment(), null)
                            }
                            if (shouldReportEvent) {
                                this@EditorActivity.event(ReportingEvent("editor navigation bar clicked", mapOf("tab" to "main page")))
                            }
                        }
                        1 -> {
                            supportFragmentManager.commit {
                                replace(R.id.fragment_container, MusicTabFragment(), null)
                            }
                            if (shouldReportEvent) {
                                this@EditorActivity.event(ReportingEvent("editor navigation bar clicked", mapOf("tab" to "music library")))
                            }
                        }
                    }
                }
            }
        )

        // Runs every navigation request from EditorManager for as long as activityScope() is
        // active. Each branch either starts a child activity or hands a fragment to navigateTo.
        viewModel.actionFlow.onEach { action ->
            when (action) {
                is EditorAction.OpenLogoPicker -> {
                    // The request code routes the chosen logo back to onActivityResult and on to
                    // viewModel.onLogoAdded.
                    startActivityForResult(
                        LogoPickerActivity.createIntent(this, action.params),
                        REQUEST_LOGO_PICKER
                    )
                    // Called right after starting the activity, so the new screen slides up from
                    // the bottom while this one stays in place.
                    overridePendingTransition(R.anim.enter_from_bottom_short, R.anim.no_change_short)
                }
                is EditorAction.OpenTextInput -> {
                    startActivityForResult(
                        TextInputActivity.createIntent(this, action.params),
                        REQUEST_TEXT_INPUT
                    )
                    overridePendingTransition(R.anim.enter_from_bottom_short, R.anim.no_change_short)
                }
                is EditorAction.OpenMultilineTextInput -> {
                    startActivityForResult(
                        MultilineTextInputActivity.createIntent(this, action.params),
                        REQUEST_MULTILINE_TEXT_INPUT
                    )
                    overridePendingTransition(R.anim.enter_from_bottom_short, R.anim.no_change_short)
                }
                is EditorAction.HideDelete ->
                    toggleDelete(show = false)
                is EditorAction.ShowDelete ->
                    toggleDelete(show = true)
                is EditorAction.OpenTextSettings -> navigateTo(
                    TextSettingsFragment().apply {
                        arguments = Bundle().apply {
                            // The settings fragment gets action.guid under the "guid" key.
                            putString("guid", action.guid)
                        }
                    },
                    addToBackstack = true
                )
                is EditorAction.OpenEditClip -> navigateTo(EditClipFragment(), addToBackstack = true)
                is EditorAction.OpenPosition -> navigateTo(
                    NinePositionFragment().apply {
                        arguments = Bundle().apply {
                            putString("guid", action.guid)
                            // The toolbar type is stored by its enum name, not as the enum value.
                            putString("toolbarType", action.type.name)
                        }
                    },
                    enterAnimation = R.transition.fade_short
                )
                is EditorAction.OpenColorPicker -> navigateTo(
                    ColorPickerFragment().apply {
                        arguments = Bundle().apply {
                            putString("guid", action.guid)
                            putString("toolbarType", action.type.name)
                        }
                    }
                )
                is EditorAction.OpenOutroSettings -> navigateTo(
                    OutroSettingsFragment().apply {
                        arguments = Bundle().apply {
                            putString("guid", action.guid)
                        }
                    },
                    addToBackstack = true
                )
                is EditorAction.OpenLogoSettings -> navigateTo(
                    LogoSettingsFragment().apply {
                        arguments = Bundle().apply {
                            putString("guid", action.guid)
                        }
                    },
                    addToBackstack = true
                )
                is EditorAction.OpenFontPicker -> navigateTo(FontPickerFragment())
            }
        }.launchIn(activityScope())

        // Observed with this activity as lifecycle owner, so events arrive only while the screen
        // is at least started.
        viewModel.events.observe(this) {
            when (it) {
                is EditorEvent.ClosedEvent -> finish()
                is EditorEvent.ReadyEvent -> selectTab(DEFAULT_TAB)
                is EditorEvent.IdleEvent -> PopupFactory.Companion.showConfirmDialog(
                    this,
                    R.string.discard_changes,
                    R.string.discard_changes_are_you_sure,
                    R.string.cancel,
                    R.string.discard
                ) { finish() }
                is EditorEvent.VideoSelectedEvent -> {
                    // Rendering starts in PromoVideoService for the given videoId.
                    // ProgressActivity is then opened with the event's input extras.
                    startService(
                        Intent(this, PromoVideoService::class.java)
                            .putExtra("videoId", it.videoId)
                    )
                    startActivity(
                        Intent(this, ProgressActivity::class.java).apply { putExtras(it.input.source) }
                    )
                    // Passing 0 for both animations switches to the progress screen without a
                    // transition.
                    overridePendingTransition(0, 0)
                }
                is EditorEvent.SubscriptionsEvent -> {
                    // The subscriptions are converted into pricing input whose extras go to
                    // PricingActivity. A RESULT_OK reply is handled under REQUEST_PRICING.
                    val pricingInput = it.subscriptions.toInput()
                    startActivityForResult(
                        Intent(this, PricingActivity::class.java).apply { putExtras(pricingInput.source) },
                        REQUEST_PRICING
                    )
                    overridePendingTransition(R.anim.enter_from_bottom_short, R.anim.no_change_short)
                }
            }
        }

        // Popups come from a second, activity-scoped PopupViewModel. Each non-null popupData value
        // is attached to the root layout, and null values are skipped.
        ViewModelProvider(this)
            .get(PopupViewModel::class.java)
            .popupData
            .observe(this) {
                it?.attachView(findViewById(R.id.root_layout)!!)
            }

        viewModel.buttonState.observe(this) {
            when (it) {
                // LOADING only shows the spinner and returns early. The done button keeps whatever
                // state it had.
                ToggleState.LOADING -> {
                    findViewById<View>(R.id.done_progress)!!.isVisible = true
                    return@observe
                }
                // ENABLED hides the spinner and makes the done button fully opaque and clickable.
                ToggleState.ENABLED -> {
                    findViewById<View>(R.id.done_progress)!!.isGone = true
                    findViewById<View>(R.id.done)!!.apply {
                        alpha = 1.0f
                        isEnabled = true
                    }
                    return@observe
                }
                else -> Unit
            }
            // Every state other than LOADING and ENABLED reaches this point. The spinner is hidden
            // and the done button is dimmed to half opacity and disabled.
            findViewById<View>(R.id.done_progress)!!.isGone = true
            findViewById<View>(R.id.done)!!.apply {
                alpha = 0.5f
                isEnabled = false
            }
        }

        findViewById<View>(R.id.done)!!.setOnClickListener {
            // Uses the EditedVideoInfo read once at the start of onCreate.
            viewModel.done(editedVideo.thumbnailUrl, editedVideo.aspectRatio)
        }

        // Reads the intent extra again, which yields the same EditedVideoInfo source as
        // editedVideo above.
        analytics.report(listOf(EditPageCaptionsViewed(readEditedVideo(intent).reportingProperties)))
    }

    override fun onBackPressed() {
        // The view model handles back first. A true result means it consumed the press, for
        // example by closing an inner state, and the activity stays open.
        if (viewModel.onBackPressed()) {
            return
        }
        super.onBackPressed()
    }

    private fun selectTab(id: Int) {
        findViewById<CustomTabLayout>(R.id.tabs)!!.getTabAt(id)?.apply {
            // Tagging the tab marks the selection as coming from code, so onTabSelected skips its
            // analytics event. An index with no tab does nothing.
            tag = true
            select()
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Each branch acts only on RESULT_OK. The three input branches also need non-null data,
        // and cancelled or empty results are ignored.
        when (requestCode) {
            REQUEST_LOGO_PICKER -> {
                if (resultCode == RESULT_OK && data != null) {
                    val selectedLogo = LogoPickerActivity.getSelectedLogo(data)
                    viewModel.onLogoAdded(selectedLogo)
                }
            }
            REQUEST_TEXT_INPUT -> {
                if (resultCode == RESULT_OK && data != null) {
                    viewModel.onTextAdded(TextInputActivity.getText(data))
                }
            }
            REQUEST_MULTILINE_TEXT_INPUT -> {
                if (resultCode == RESULT_OK && data != null) {
                    viewModel.onOutroTextAdded(MultilineTextInputActivity.getOutputData(data))
                }
            }
            REQUEST_PRICING -> {
                if (resultCode == RESULT_OK) {
                    // After a successful pricing flow, this repeats the done call the button
                    // makes, with the same thumbnail and aspect ratio from the intent.
                    val editedVideo = readEditedVideo(intent)
                    viewModel.done(editedVideo.thumbnailUrl, editedVideo.aspectRatio)
                }
            }
        }
    }

    companion object {
        /**
         * Index of the timeline tab, selected when the ReadyEvent arrives.
         */
        const val DEFAULT_TAB = 0

        /**
         * Each request code is distinct, so onActivityResult can tell which child screen replied.
         */
        private const val REQUEST_PRICING = 1
        private const val REQUEST_TEXT_INPUT = 32
        private const val REQUEST_LOGO_PICKER = 33
        private const val REQUEST_MULTILINE_TEXT_INPUT = 34

        @JvmStatic
        fun readEditedVideo(intent: Intent): EditedVideoInfo =
            intent.getSerializableExtra("editedVideo") as EditedVideoInfo
    }
}
