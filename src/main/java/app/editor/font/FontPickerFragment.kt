/*
 * Shows the caption font list and lets the user apply or cancel. Each time the model emits fonts
 * and a selected id, the list gets a new adapter. Apply copies pending captions back and reports
 * the selection. If the view is destroyed without Apply, it reports closing and cancels the model.
 */
package app.editor.font

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.editor2.EditorManager
import app.editor.tryUndo
import fontpicker.events.CaptionEvents
import fontpicker.events.FontBoxClosedEvent
import fontpicker.events.FontBoxOpenedEvent
import fontpicker.events.TextStyleSelectedEvent
import app.ext.buildFromConfig
import app.ext.observeHapticClicks
import app.ext.requireBoundScope
import app.ext.safeScope
import app.ext.trackEvent
import app.ext.wrapScreenValue
import app.reporting2.Reporter
import com.renbetix.mobile.R
import com.talvelia.promo.events.Screen
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

class FontPickerFragment : Fragment(),
    Reporter<CaptionEvents> by wrapScreenValue(Screen.EDITOR, CaptionEvents.INSTANCE) {

    private val activityModel: EditorManager by activityViewModels()
    private val fontModel: FontPicker by parentFragmentViewModel()
    /**
     * Only the Apply click sets this. onDestroyView reads it to tell an applied close from a
     * dismissal.
     */
    private var applied = false

    override fun onDestroyView() {
        super.onDestroyView()
        if (applied.not()) {
            trackEvent { FontBoxClosedEvent(fontModel.isOutro).buildFromConfig() }
            // Launches in a scope taken from the activity, not the view-bound scope used in
            // onViewCreated.
            requireActivity().safeScope().launch { fontModel.cancel() }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.text_style_font_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        fontModel.fontItems.onEach { (fonts, selected) ->
            requireView().findViewById<RecyclerView>(R.id.recyclerView)!!.apply {
                // A new adapter is built for each emission, so the highlighted font follows the
                // latest pair.
                adapter = FontPickerAdapter(requireBoundScope(), fonts, selected)
                layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
            }
        }.launchIn(requireBoundScope())

        requireView().findViewById<ImageButton>(R.id.btnApply)!!
            .observeHapticClicks()
            .onEach {
                // This must be set before the view is destroyed, so that onDestroyView skips the
                // close event and the cancel.
                applied = true
                // Skipped when captions is null, as after a font load with no selected caption.
                fontModel.captions?.let(fontModel::setCaptions)
                trackEvent { TextStyleSelectedEvent(fontModel.isOutro).buildFromConfig() }
                activityModel.jsBridge.tryUndo()
            }.launchIn(requireBoundScope())

        requireView().findViewById<ImageButton>(R.id.btnCancel)!!
            .observeHapticClicks()
            .onEach {
                // Cancel leaves applied false, so a later view destruction reports closing and
                // cancels the model.
                activityModel.jsBridge.tryUndo()
            }.launchIn(requireBoundScope())

        trackEvent { FontBoxOpenedEvent(fontModel.isOutro).buildFromConfig() }
    }
}
