/*
 * Builds the logo settings panel: it reads the clip guid from the arguments, gets a LogoSettings
 * view model through DetailViewModelFactory, and wires each control to a listener class that holds
 * that view model or the editor. LiveData flows back into the views: scaleData drives the seek bar
 * through SelectionStateObserver, and maskData switches the shown mask and pulses its button. User
 * actions go out either as runCommand jobs on the view model or as navigation actions, with
 * reporter events sent alongside. Scale changes are split into a preview for each drag step and a
 * commit when the drag ends.
 */
package app.editor.logo

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.SeekBar
import android.widget.ViewFlipper
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.editor2.DetailViewModelFactory
import app.editor2.EditorAction
import app.editor2.EditorManager
import app.editor2.TitleMode
import app.ext.performHapticTick
import app.ext.provideEditorManager
import app.ext.provideEditorReporter
import com.renbetix.mobile.R
import com.renbetix.server.api.data.LogoMask
import java.util.Locale

class LogoSettingsFragment : Fragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.logo_settings, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The guid argument is required; without it the view cannot be wired, and an
        // IllegalStateException is thrown.
        val guid = arguments?.getString("guid") ?: throw IllegalStateException()

        val editor = provideEditorManager(this)
        val reporter = provideEditorReporter(this)

        val factory = DetailViewModelFactory(editor, guid, reporter)
        // The view model is scoped to this fragment, so every listener and observer below shares
        // one LogoSettings instance.
        val component = ViewModelProvider(this, factory).get(LogoSettings::class.java)

        view.findViewById<View>(R.id.done)!!.setOnClickListener(
            OnClickListeners.OnBack(editor)
        )

        // A null scale disables the seek bar, and an Int value sets its progress; see
        // SelectionStateObserver.
        component.scaleData.observe(this, SelectionStateObserver(view))

        // A null mask shows child defaultIndex (0); otherwise the flipper child index equals the
        // mask's ordinal, so the layout's children must follow LogoMask's declaration order. Each
        // emission also scales change_mask from 1 to 1.15 and back over twice the platform short
        // animation time.
        component.maskData.observe(this) { mask: LogoMask? ->
            view.findViewById<ViewFlipper>(R.id.mask)!!.displayedChild = mask?.ordinal ?: defaultIndex
            // pulse the mask button
            view.findViewById<View>(R.id.change_mask)
                .also { v ->
                    ObjectAnimator.ofPropertyValuesHolder(
                        v,
                        PropertyValuesHolder.ofFloat("scaleX", 1f, 1.15f, 1f),
                        PropertyValuesHolder.ofFloat("scaleY", 1f, 1.15f, 1f)
                    ).apply { duration = 2L * resources.getInteger(android.R.integer.config_shortAnimTime) }
                        .start()
                }
        }

        view.findViewById<View>(R.id.change_mask)!!.apply {
            setOnClickListener(OnClickListeners.OnChangeMask(component))
        }

        view.findViewById<View>(R.id.change_background)!!
            .setOnClickListener(OnClickListeners.OnChangeBackground(component))
        view.findViewById<View>(R.id.change_nine_position)!!
            .setOnClickListener(
                OnClickListeners.OnChangeTextPosition(component)
            )
        view.findViewById<View>(R.id.change_logo)!!
            .setOnClickListener(
                OnClickListeners.OnChangeLogo(component)
            )
        view.findViewById<View>(R.id.delete)!!
            .setOnClickListener(
                OnClickListeners.OnDeleteLogoPrep(component)
            )

        view.findViewById<SeekBar>(R.id.image_scale)!!
            .apply {
                // The bar runs from 0 to maxFontSize, and its progress is passed unchanged as the
                // size to the preview and commit jobs.
                max = component.maxFontSize
                setOnSeekBarChangeListener(
                    SeekBarChangeListeners.OnScale(
                        component
                    )
                )
            }
    }

    class OnClickListeners {

        class OnDeleteLogoPrep(private val component: LogoSettings) : View.OnClickListener {
            override fun onClick(view: View) {
                view.performHapticTick()
                // Deletion goes through runCommand with immediate = false, like the mask and
                // position changes; only the scale preview passes true.
                component.runCommand(immediate = false, start = ItemScope(component))
            }
        }

        class OnBack(private val editor: EditorManager) : View.OnClickListener {
            override fun onClick(view: View) {
                view.performHapticTick()
                // The done button leaves the panel through tryUndo(false) on the editor's
                // jsBridge.
                editor.jsBridge.tryUndo(false)
            }
        }

        class OnChangeMask(private val component: LogoSettings) : View.OnClickListener {
            override fun onClick(view: View) {
                view.performHapticTick()
                // Nothing happens until maskData has a value. The next index is (ordinal + 1) % 3,
                // so ordinal 1 gives 2 and ordinal 2 wraps to 0; the event carries the new mask's
                // name in lowercase.
                component.maskData.value?.let { current ->
                    // cycle to the next of the three mask shapes
                    val mask = LogoMask.values()[((current.ordinal + 1)) % 3]
                    component.runCommand(
                        immediate = false,
                        start = ChangeMaskTask(mask, component)
                    )
                    component.reporter.sendEvent(
                        "logo background shape selected",
                        "shape" to mask.name.lowercase(Locale.getDefault())
                    )
                }
            }
        }

        class OnChangeBackground(private val component: LogoSettings) : View.OnClickListener {
            override fun onClick(view: View) {
                // With no mask there is no background to colour, so the click is ignored, and it
                // also skips the haptic tick that the other buttons give.
                if (component.maskData.value == LogoMask.NONE)
                    return
                component.navigation.dispatch(EditorAction.OpenColorPicker(component.guid, TitleMode.LOGO))
                component.reporter.sendEventOnce("Caption editor - logo custom color picker clicked")
                view.performHapticTick()
            }
        }

        class OnChangeTextPosition(private val component: LogoSettings) : View.OnClickListener {
            override fun onClick(view: View) {
                view.performHapticTick()
                component.navigation.dispatch(EditorAction.OpenPosition(component.guid, TitleMode.LOGO))
            }
        }


        class OnChangeLogo(private val component: LogoSettings) : View.OnClickListener {
            override fun onClick(view: View) {
                view.performHapticTick()
                // Without a current title value the picker is not opened; if the outro has no
                // logo, a null id goes into BrandLogoKey.
                val videoGuid = component.editor.titleState.value ?: return
                val existingLogo = component.editor.outroData?.logo
                component.navigation.dispatch(
                    EditorAction.OpenLogoPicker(
                        BrandLogoKey(
                            videoGuid,
                            existingLogo?.id
                        )
                    )
                )
                component.reporter.sendEventOnly("replace logo clicked")
            }
        }
    }

    class SeekBarChangeListeners {
        class OnScale(private val component: LogoSettings) : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only user drags start a preview. Progress set by SelectionStateObserver arrives
                // with fromUser false and is ignored here, so restoring a value does not run a
                // job.
                if (fromUser) {
                    component.runCommand(
                        immediate = true,
                        start = LogoSettingsScalePreviewJob(
                            component,
                            progress
                        )
                    )
                }
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            /**
             * When the drag ends, the final progress is committed once through runCommand's
             * default immediate value, and the zoom event is reported.
             */
            override fun onStopTrackingTouch(seekBar: SeekBar) {
                val fontSize = seekBar.progress
                component.runCommand(
                    start = LogoSettingsScaleCommitJob(component, fontSize)
                )
                component.reporter.sendEventOnce("logo zoom used")
            }
        }
    }

    companion object {
        /**
         * The flipper child shown when maskData is null.
         */
        private const val defaultIndex = 0
    }

    /**
     * A non-null selection is cast to Int, so a LiveData of any other type would throw
     * ClassCastException. A value enables the bar, sets its progress, hides disabled_seekbar and
     * gives background_icon full alpha. Null disables the bar, shows disabled_seekbar and dims the
     * icon to 0.15.
     */
    class SelectionStateObserver<T>(private val view: View) : Observer<T> {
        override fun onChanged(selection: T?) {
            val seekBar = view.findViewById<SeekBar>(R.id.image_scale)!!
            val disabledSeekbar = view.findViewById<View>(R.id.disabled_seekbar)!!
            val backgroundIcon = view.findViewById<View>(R.id.background_icon)!!
            val isCaptionScaleEnabled = selection != null
            val alpha = if (isCaptionScaleEnabled) {
                seekBar.isEnabled = true
                seekBar.progress = selection as Int
                disabledSeekbar.visibility = View.GONE
                1.0f
            } else {
                seekBar.isEnabled = false
                disabledSeekbar.visibility = View.VISIBLE
                .15f // 15% opacity
            }
            backgroundIcon.alpha = alpha
        }
    }


}
