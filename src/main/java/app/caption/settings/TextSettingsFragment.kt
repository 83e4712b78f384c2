/*
 * Hosts the text style screen for one caption, identified by the "guid" argument. onViewCreated
 * builds a TextSettingsViewModel through PaywallViewModelFactory, then wires LiveData observers
 * that push the font thumbnail, colors, alignment and case into the inflated layout. It also wires
 * click listeners that turn taps into navigation actions or async style tasks. Data flows one way:
 * the view model posts caption state and observers redraw, while taps write back only through the
 * view model's navigation, launchAsync and reporter. Subclasses can hook teardown through
 * clearReferences.
 */
package app.caption.settings

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.renbetix.mobile.R
import com.renbetix.server.api.data.TextAlignment
import com.renbetix.server.api.data.TextCase
import app.editor2.EditorAction
import app.editor2.PaywallViewModelFactory
import app.editor2.TitleMode
import app.ext.performHapticTick
import app.ext.provideEditorManager
import app.ext.provideEditorReporter
import app.ui.drawable.CircleDrawable
import java.util.Locale

open class TextSettingsFragment : Fragment() {

    /**
     * Inflates without attaching, leaving the fragment manager to attach the returned view to
     * container.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
            inflater.inflate(R.layout.text_style_settings, container, false)!!

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A missing "guid" argument fails here, before any view model exists, since every action
        // below is keyed by it.
        val key = arguments?.getString("guid") ?: throw IllegalStateException()
        val editor = provideEditorManager()
        val reporter = provideEditorReporter()
        val factory = PaywallViewModelFactory(editor, key, reporter)
        // Scoped to this fragment's own viewModelStore, so other fragments do not share this
        // instance; the factory receives the editor, key and reporter for the constructor.
        val settingsViewModel = ViewModelProvider(viewModelStore, factory)[TextSettingsViewModel::class.java]

        view.findViewById<View>(R.id.done)!!.setOnClickListener(DoneClickListener(settingsViewModel))
        settingsViewModel.fontBitmap.observe(this, FontThumbnailObserver(view))
        settingsViewModel.colors.observe(this, TextColorObserver(view))

        // displayedChild is set from the enum ordinal, so the flipper's children must be in the
        // same order as TextAlignment's constants; each change also pulses the tap target.
        settingsViewModel.textAlignment.observe(this) {
            it?.let {
                view.findViewById<ViewFlipper>(R.id.text_alignment)!!.displayedChild = it.ordinal
                pulseView(this, view.findViewById(R.id.change_text_alignment)!!)
            }
        }

        // Same ordinal-to-child rule as alignment, but against TextCase's constant order.
        settingsViewModel.textCase.observe(this) {
            it?.let {
                view.findViewById<ViewFlipper>(R.id.text_case)!!.displayedChild = it.ordinal
                pulseView(this, view.findViewById(R.id.change_text_case)!!)
            }
        }

        // Action codes map to TextSettingsClickListener branches: 1 font picker, 2 color picker, 3
        // cycle alignment, 4 cycle case, 0 position.
        view.findViewById<View>(R.id.change_font)!!.setOnClickListener(TextSettingsClickListener(1, view, settingsViewModel))
        view.findViewById<View>(R.id.change_color)!!.setOnClickListener(TextSettingsClickListener(2, view, settingsViewModel))
        view.findViewById<View>(R.id.change_text_alignment)!!.setOnClickListener(TextSettingsClickListener(3, view, settingsViewModel))
        view.findViewById<View>(R.id.change_text_case)!!.setOnClickListener(TextSettingsClickListener(4, view, settingsViewModel))
        // Uses ?. unlike the lines above, so a layout without this view gets no position listener,
        // whereas the other views throw if absent.
        view.findViewById<View>(R.id.change_nine_position)?.setOnClickListener(
            TextSettingsClickListener(
                0,
                view,
                settingsViewModel
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearReferences()
    }

    /**
     * Empty hook for subclasses, run after super.onDestroyView so the view hierarchy is already
     * torn down when it executes.
     */
    open fun clearReferences() {}

    /**
     * Closes the screen through the editor history, then records the done event along with whether
     * this caption is an outro.
     */
    private class DoneClickListener(private val viewModel: TextSettingsViewModel) : View.OnClickListener {
        override fun onClick(v: View) {
            v.performHapticTick()
            viewModel.navigation.tryUndo(false)
            viewModel.reporter.sendOutroEvent("edit caption done clicked", viewModel.isOutro())
        }
    }

    /**
     * A null bitmap clears the thumbnail image.
     */
    private class FontThumbnailObserver(private val view: View) : Observer<Bitmap?> {
        override fun onChanged(it: Bitmap?) {
            view.findViewById<ImageView>(R.id.font_thumbnail)!!.setImageBitmap(it)
        }
    }

    /**
     * One listener class serves every button; action selects the branch, and an unknown code does
     * nothing.
     */
    private class TextSettingsClickListener(val action: Int, private val clickedView: View, private val viewModel: TextSettingsViewModel) : View.OnClickListener {
        override fun onClick(v: View?) {
            val mode = TitleMode.CAPTION
            when (action) {
                1 -> {
                    clickedView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    viewModel.navigation.dispatch(EditorAction.OpenFontPicker(viewModel.guid))
                }
                2 -> {
                    clickedView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    viewModel.navigation.dispatch(EditorAction.OpenColorPicker(viewModel.guid, mode))
                }
                0 -> {
                    clickedView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    viewModel.navigation.dispatch(EditorAction.OpenPosition(viewModel.guid, mode))
                }
                3 -> {
                    clickedView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    // Nothing happens until the view model has posted an alignment. The next value
                    // wraps over three constants: ordinal 2 gives (1 + 2) % 3 = 0.
                    viewModel.textAlignment.value?.let {
                        val alignment = TextAlignment.values()[(1 + it.ordinal) % 3]
                        // textAlignment is not set here; the flipper only changes once the view
                        // model sees the updated caption and posts it back.
                        viewModel.launchAsync(false, TextAlignmentTask(alignment, viewModel))
                        viewModel.reporter.sendEvent("caption editor - align text clicked", "position" to alignment.name.lowercase(Locale.getDefault()))
                    }
                }
                4 -> {
                    clickedView.performHapticFeedback(HapticFeedbackConstants.KEYBOARD_TAP)
                    viewModel.textCase.value?.let {
                        // Wraps over four case constants: ordinal 3 gives (1 + 3) % 4 = 0, back to
                        // the first.
                        val case = TextCase.values()[(1 + it.ordinal) % 4]
                        viewModel.launchAsync(false, TextCaseTask(case, viewModel))
                        viewModel.reporter.sendEvent("caps letter clicked", "textTransformMode" to case.name.lowercase(Locale.getDefault()))
                    }
                }
            }
        }
    }

    /**
     * first is the text color and second the background circle; a null pair falls back to white
     * text on a transparent circle.
     */
    private class TextColorObserver(val view: View) : Observer<Pair<Int, Int>?> {
        override fun onChanged(it: Pair<Int, Int>?) {
            view.findViewById<View>(R.id.background)!!.background = CircleDrawable(it?.second ?: Color.TRANSPARENT)
            view.findViewById<TextView>(R.id.text)!!.setTextColor(it?.first ?: Color.WHITE)
        }
    }

    companion object {
        /**
         * Scales the view up 15% and back on both axes. The duration is twice the platform short
         * animation time, so 200 ms if that resource is 100.
         */
        fun pulseView(fragment: TextSettingsFragment, view: View) {
            val delay = fragment.resources.getInteger(android.R.integer.config_shortAnimTime).toLong() * 2
            val alpha = PropertyValuesHolder.ofFloat("scaleX", 1.0f, 1.15f, 1.0f)
            val scale = PropertyValuesHolder.ofFloat("scaleY", 1.0f, 1.15f, 1.0f)
            ObjectAnimator.ofPropertyValuesHolder(view, alpha, scale).apply {
                duration = delay
            }.start()
        }
    }
}
