/*
 * Edits one caption and returns it under "TEXT" when done is tapped with non-empty text.
 * Parameters arrive as JSON in "PARAMS". A TextStyleViewModel built from them and an
 * ApplicationViewModel holds the counter state, shake events and analytics. The activity observes
 * these to update the length label, the progress drawable and the animations. TextLengthWatcher
 * feeds every edit into the view model. Voice results are written into the field with a tag that
 * marks them as not typed.
 */
package com.talvelia.promo.editor.textinput

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.base.BaseActivity
import app.model.PermissionRequest
import app.model.RecognizedText
import app.textinput.ApplicationViewModel
import app.textinput.CaptionCounterImpl
import app.textinput.CaptionProgressDrawable
import app.textinput.MaxLengthTextWatcher
import app.textinput.MaxLinesInputFilter
import app.textinput.TextInputParams
import app.textinput.TextStyleViewModel
import app.textinput.TextStyleViewModelFactory
import com.google.gson.Gson
import com.renbetix.mobile.R
import com.talvelia.promo.events.AppScreen
import com.talvelia.promo.events.Screen
import com.talvelia.promo.events.event
import com.squareup.picasso.Picasso
import io.intercom.android.sdk.utilities.SimpleTextWatcher
import unnamed.VoiceInputLauncher

@AppScreen(screen = Screen.EDITOR)
class TextInputActivity : BaseActivity() {
    companion object {
        /**
         * Plays the shake on the length label, both for an empty done and for view model events.
         */
        fun shakeTextLength(activity: TextInputActivity) {
            activity.findViewById<View>(R.id.text_length).also {
                it.startAnimation(AnimationUtils.loadAnimation(it.context, R.anim.shake_horizontal))
            }
        }
    }

    /**
     * After each edit, this publishes a new counter for the current length and reports the input
     * to analytics. When typing lands on exactly 100 characters, it also emits a shake event.
     */
    class TextLengthWatcher(private val editText: EditText, params: TextInputParams, private val viewModel: TextStyleViewModel) : SimpleTextWatcher() {
        override fun afterTextChanged(s: Editable) {
            // A true tag marks text set from voice input
            val textChanged = editText.tag == true
            // Cleared right away, so later typing counts as typed input again.
            editText.tag = null
            val text = "$s"
            // Exactly 100, not at least: 99 gives false and 100 gives true.
            val isMaxLength = text.length == 100
            viewModel.counterState.value = CaptionCounterImpl(
                text.length
            )
            viewModel.analytics.reportTextInput(textChanged, text.length == 100)
            // A voice result of 100 characters does not shake, but typing the 100th character
            // does.
            if (isMaxLength && !textChanged) {
                // Setting null still notifies observers, and the observer at events ignores the
                // value.
                viewModel.events.value = null
            }
        }
    }

    val voiceInput: PermissionRequest by lazy {
        PermissionRequest(this, 2, VoiceInputLauncher(0, this), VoiceInputLauncher(1, this))
    }

    /**
     * True only after a successful done, and read in onDestroy.
     */
    var doneClicked = false

    override fun <T : View?> findViewById(id: Int): T = super.findViewById<T>(id)!!

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 1 with RESULT_OK and data is handled.
        if (requestCode == 1 && resultCode == RESULT_OK && data != null) {
            val result = data.getSerializableExtra("RESULT") as RecognizedText
            findViewById<EditText>(R.id.text).also {
                // Tag set before setText so that TextLengthWatcher treats this change as voice
                // input.
                it.tag = true
                it.setText(result.text)
                it.setSelection(it.text.length)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.text_input_activity)

        val params = Gson().fromJson(intent.getStringExtra("PARAMS"), TextInputParams::class.java)
        val applicationViewModel = ViewModelProvider(this).get(ApplicationViewModel::class.java)
        val textStyleViewModelFactory = TextStyleViewModelFactory(applicationViewModel, params)
        val styleViewModel = ViewModelProviders.of(this, textStyleViewModelFactory).get(TextStyleViewModel::class.java)

        Picasso.get()
            .load(params.thumbnailUrl)
            .into(findViewById<ImageView>(R.id.thumbnail), null)

        val progressDrawable = CaptionProgressDrawable()
        findViewById<View>(R.id.progress).background = progressDrawable

        // Null counters are skipped. For a counter at 30 of 60 the label reads "30/60", total
        // becomes 60 and progress becomes 30.
        styleViewModel.counterState.observe(this, Observer { counter ->
            counter?.let {
                findViewById<TextView>(R.id.text_length).also {
                    it.text = "${counter.currentLength()}/${counter.maxLength()}"
                }
                progressDrawable.total = counter.maxLength()
                progressDrawable.invalidateSelf()
                progressDrawable.progress = counter.currentLength()
                progressDrawable.invalidateSelf()
                // The paint switches colour once isNearLimit is true, and the Long literal is
                // narrowed to Int.
                progressDrawable.paint.color = (
                        if (counter.isNearLimit)
                            0xFFFF4070
                        else
                            0xFF00ADFF
                        ).toInt()
            }
        })
        // TextLengthWatcher is added after the initial setText, so loading params.text neither
        // reports input nor fires a shake.
        findViewById<EditText>(R.id.text).also {
            it.addTextChangedListener(MaxLengthTextWatcher(100))
            it.filters = arrayOf(MaxLinesInputFilter(6))
            it.setText(params.text)
            // Cursor goes to the end of the loaded text.
            it.setSelection(it.text.length)
            it.addTextChangedListener(TextLengthWatcher(it, params, styleViewModel))
        }
        val clickListener = fun(it: View) {
            when (it.id) {
                R.id.cancel -> finish()
                R.id.done -> {
                    val text = findViewById<EditText>(R.id.text).text.toString()
                    // An empty done shakes the length label and keeps the screen open.
                    if (text.isEmpty()) {
                        shakeTextLength(this)
                    } else {
                        setResult(RESULT_OK, Intent().putExtra("TEXT", text))
                        // Set before finish so that onDestroy reports done rather than closed.
                        doneClicked = true
                        finish()
                    }
                }
                R.id.voice_input -> voiceInput.request(promoApplication.sessionFactory.preferences.getBoolean("mic_permission_denied", false))
            }
        }
        findViewById<View>(R.id.cancel).setOnClickListener(clickListener)
        findViewById<View>(R.id.voice_input).setOnClickListener(clickListener)
        findViewById<View>(R.id.done).setOnClickListener(clickListener)
        // Every emission, null included, shakes the label.
        styleViewModel.events.observe(this, Observer { shakeTextLength(this) })
        styleViewModel.analytics.observe(this, Observer { event(it) })

        event("text style input viewed")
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

        // Cancel and every other exit without a successful done are reported as closed.
        event(when {
            doneClicked -> "text style input done clicked"
            else -> "text style input closed"
        })
    }
}
