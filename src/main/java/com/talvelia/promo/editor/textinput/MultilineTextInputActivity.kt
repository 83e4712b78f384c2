/*
 * Shows several caption fields, built from the view model's input definitions, and returns their
 * values as JSON when the user submits. Rows go into a vertical LinearLayout inside the scroll
 * view. RowObserver, voice results and shake events all find a row again by its tag
 * "container:<key>". The view model drives the length label, the shared progress drawable, shakes
 * and analytics through LiveData. Voice input is gated by a PermissionRequest, and its result
 * comes back through onActivityResult for the row being edited. Analytics record the view on
 * create and either submission or closing on destroy.
 */
package com.talvelia.promo.editor.textinput

import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.config2.reportActivityScreen
import app.model.PermissionRequest
import app.model.RecognizedText
import app.textinput.CaptionProgressDrawable
import app.textinput.CaptionRow
import app.textinput.FocusScrollListener
import app.textinput.MultilineTextInputData
import app.textinput.MultilineTextInputViewModel
import app.textinput.MultilineViewModelFactory
import app.textinput.RowAdder
import com.google.gson.Gson
import com.renbetix.mobile.R
import com.talvelia.promo.events.AppScreen
import com.talvelia.promo.events.ReportingEvent
import com.talvelia.promo.events.Screen
import com.talvelia.promo.events.event
import com.squareup.picasso.Picasso
import unnamed.VoiceInputHostLauncher

@AppScreen(screen = Screen.EDITOR)
class MultilineTextInputActivity: BaseActivity() {
    /**
     * One progress drawable serves all rows, so the bar always shows the row that emitted last.
     */
    class RowObserver(private val group: ViewGroup,
                      private val drawable: CaptionProgressDrawable
    ) : Observer<CaptionRow> {
        override fun onChanged(row: CaptionRow) {
            // For example, a counter at 42 of 80 shows "42/80" and sets total 80 and progress 42.
            // The paint switches to the other colour once isNearLimit is true.
            val counter = row.counter()
            // A row key with no tagged container in the group ends in an exception on the next
            // line.
            val container = group.findViewWithTag<View>("container:${row.key()}")
            val textLength = container.findViewById<TextView>(R.id.text_length)!!
            textLength.text = "${counter.currentLength()}/${counter.maxLength()}"
            drawable.total = counter.maxLength()
            drawable.invalidateSelf()
            drawable.progress = counter.currentLength()
            drawable.invalidateSelf()
            // The Long ARGB literal is narrowed to Int, keeping its bits.
            drawable.paint.color = (if (counter.isNearLimit) 0xFFFF4070 else 0xFF00ADFF).toInt()
        }
    }

    companion object {
        @JvmStatic
        fun submit(activity: MultilineTextInputActivity) {
            // Set before finish so that onDestroy reports a submission rather than a close.
            activity.submitted = true
            // Every current value is serialized together into one JSON string under "OUTPUT_DATA".
            activity.setResult(RESULT_OK, Intent().putExtra("OUTPUT_DATA", Gson().toJson(activity.viewModel.values)))
            activity.finish()
        }
    }

    val voiceInput: PermissionRequest by lazy {
        PermissionRequest(this, 2, VoiceInputHostLauncher(0, this), VoiceInputHostLauncher(1, this))
    }

    val inputParams by lazy {
        // Throws if "INPUT_DATA" is absent or parses to null.
        Gson().fromJson(intent.getStringExtra("INPUT_DATA"), MultilineTextInputData::class.java)!!
    }

    val viewModel: MultilineTextInputViewModel by lazy {
        val viewModelFactory = MultilineViewModelFactory(this)
        ViewModelProviders.of(this, viewModelFactory).get(MultilineTextInputViewModel::class.java).also {
            // reportActivityScreen runs once, on first access.
            reportActivityScreen(this, it)
        }
    }

    val scrollView: ScrollView by lazy { findViewById(R.id.scroll_view) }

    var submitted = false

    @JvmField var textChanged = false

    /**
     * Activity-level lookups throw on a missing id instead of returning null.
     */
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<T>(id)!!

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK and data is handled. The recognized text replaces the
        // text of the row whose key is editingId. If no row is being edited, the result is
        // dropped.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val result = data.getSerializableExtra("RESULT") as RecognizedText
            val editingId = viewModel.editingId
            if (editingId != null) {
                // Set before setText, so it is already true while text-change callbacks for this
                // update run.
                textChanged = true
                val container = scrollView.findViewWithTag<View>("container:${editingId}")
                container.findViewById<EditText>(R.id.text)!!.also {
                    it.setText(result.text)
                    // Puts the cursor after the inserted text.
                    it.setSelection(it.text.length)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.multiline_text_input_activity)

        Picasso.get()
            .load(inputParams.thumbnailUrl)
            .into(findViewById<ImageView>(R.id.thumbnail), null)

        val progressDrawable = CaptionProgressDrawable()
        findViewById<View>(R.id.progress).background = progressDrawable

        val group = LinearLayout(this)
        group.orientation = LinearLayout.VERTICAL
        val layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        layoutParams.gravity = Gravity.CENTER_VERTICAL
        group.layoutParams = layoutParams

        val focusScrollListener = FocusScrollListener(this, group)
        val rowAdder = RowAdder(this, group, focusScrollListener)
        // Each input becomes one row, prefilled from its stored value or empty. With three inputs,
        // only index 2 passes true as the last argument.
        viewModel.params.inputs.forEachIndexed { index, row ->
            rowAdder(
                row.name, row.hint, row.maxLength, row.type,
                viewModel.params.values[row.name] ?: "",
                index == viewModel.params.inputs.lastIndex
            )
        }
        // The group is added only after all rows exist.
        scrollView.addView(group)

        // Registered after the rows are built, because the observer looks rows up by tag inside
        // group.
        viewModel.captionItems.observe(this, RowObserver(group, progressDrawable))
        val clickListener: (View) -> Unit = {
            when (it.id) {
                R.id.cancel -> finish()
                // The stored "mic_permission_denied" flag, false when unset, is passed to the
                // permission request.
                R.id.voice_input -> voiceInput.request(promoApplication.sessionFactory.preferences.getBoolean("mic_permission_denied", false))
                R.id.done -> submit(this)
            }
        }
        for (button in listOf(R.id.cancel, R.id.voice_input, R.id.done)) {
            findViewById<View>(button).setOnClickListener(clickListener)
        }
        // The event value is a row key, and that row's length label shakes.
        viewModel.textChangedEvent.observe(this, Observer {
            val container = scrollView.findViewWithTag<View>("container:${it}")
            container.findViewById<View>(R.id.text_length)!!.also {
                it.startAnimation(AnimationUtils.loadAnimation(it.context, R.anim.shake_horizontal))
            }
        })
        viewModel.analytics.observe(this, Observer<ReportingEvent>(this::event))

        event("outro text input viewed")
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        voiceInput.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(R.anim.no_change_short, R.anim.exit_to_bottom_short)
    }

    override fun onDestroy() {
        super.onDestroy()

        // submitted is set only in submit, so cancel and every other exit report a close.
        event(when {
            submitted -> "outro submitted"
            else -> "outro text input closed"
        })
    }
}
