/*
 * Runs a full-screen speech input screen that reveals itself with a growing circle, starts
 * recognition at once, and shows pulsing circles and cycling dots while it listens. Recognized
 * text goes back to the caller as a RecognizedText under "RESULT" with RESULT_OK, is typed out on
 * screen, and then the screen closes. startListening and stopListening share the isListening flag
 * and the two animators, which are built once and restarted as needed. The order in onCreate
 * matters: the theme is set before super.onCreate, and setContentView runs before any view lookup,
 * including the first read of the animators.
 */
package com.talvelia.promo.voiceinput

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.View
import android.view.ViewAnimationUtils
import android.view.ViewTreeObserver
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import app.ext.createSynchronizedLazy
import app.ext.reportException
import app.ext.showGeneralError
import app.model.CirclePulseListener
import app.model.RecognizedText
import app.model.TextCycleListener
import app.model.ThemeState
import app.theme.Theme
import com.renbetix.mobile.R
import kotlin.math.sqrt

class VoiceInputActivity : AppCompatActivity(), RecognitionListener, View.OnClickListener {

    companion object {
        const val INITIAL_FLAG: Int = 0

        @JvmStatic
        fun createIntent(context: Context, theme: Theme): Intent {
            val themeState = ThemeState(theme)
            return Intent(context, VoiceInputActivity::class.java)
                .putExtra("PARAMS", themeState)
        }

        // Grows the view from half size and fades it out during the last third of the progress.
        @JvmStatic
        fun applyRevealFrame(activity: VoiceInputActivity, revealedView: View, progressPart: Float, endAlpha: Float) {
            // Scale runs linearly from 0.5 at progress 0 to 1.0 at progress 1; alpha stays at
            // endAlpha up to 2/3, then falls linearly, so progress 5/6 gives endAlpha * 0.5 and
            // progress 1 gives 0.
            val scale = progressPart * 0.5f + 0.5f
            revealedView.scaleX = scale
            revealedView.scaleY = scale
            revealedView.alpha = if (progressPart > 2 / 3f) {
                endAlpha * (1 - (progressPart - 2 / 3f) / (1 / 3f))
            } else {
                endAlpha
            }
        }
    }

    /**
     * The non-null assertion makes a missing id throw a NullPointerException instead of returning
     * null, so every lookup below assumes the view exists in voice_input.
     */
    override fun <T : View?> findViewById(id: Int): T = super.findViewById<T>(id)!!

    /**
     * Keeps startListening from starting a second session; only stopListening clears it.
     */
    private var isListening = false
    /**
     * The recognizer reports to this activity as its RecognitionListener, so speech reaches the UI
     * only through the callbacks below.
     */
    private val recognizer: SpeechRecognizer by createSynchronizedLazy {
        SpeechRecognizer.createSpeechRecognizer(this).apply {
            setRecognitionListener(this@VoiceInputActivity)
        }
    }

    @Suppress("DEPRECATION")
    private val pulseAnimator: ValueAnimator by createSynchronizedLazy {
        val circle1 = findViewById<View>(R.id.circle1)
        val circle2 = findViewById<View>(R.id.circle2)
        ValueAnimator.ofFloat(0f, 1f).apply {
            addUpdateListener(CirclePulseListener(this, this@VoiceInputActivity, circle1, circle2))
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
        }
    }

    @Suppress("DEPRECATION")
    private val dotsAnimator: ValueAnimator by createSynchronizedLazy {
        // Five entries, matching the five integers 0 through 4 that the animator below produces.
        val texts = arrayOf(R.string.one_space, R.string.one_dot, R.string.two_dots, R.string.three_dots, R.string.three_dots)
        val dots = findViewById<TextView>(R.id.dots)
        ValueAnimator.ofInt(0, 4).apply {
            addUpdateListener(TextCycleListener(this, this@VoiceInputActivity, dots, texts))
            duration = 1500
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            interpolator = LinearInterpolator()
        }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme has to be applied before super.onCreate to affect the inflated layout; a
        // missing or wrong PARAMS extra makes this cast throw.
        val themeState = intent.getSerializableExtra("PARAMS") as ThemeState
        setTheme(themeState.theme.fullScreenThemeRes)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.voice_input)

        val rootLayout = findViewById<View>(R.id.root_layout)
        // Only on a fresh start: the layout stays invisible until its first layout pass, when
        // reveal_center has a position and size; the listener removes itself so the reveal runs
        // once.
        if (savedInstanceState == null) {
            rootLayout.visibility = View.INVISIBLE
            val viewTreeObserver = rootLayout.viewTreeObserver;
            if (viewTreeObserver.isAlive) {
                viewTreeObserver.addOnGlobalLayoutListener(
                    object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            rootLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                            circularRevealActivity(rootLayout)
                        }
                    }
                )
            }
        }
        findViewById<View>(R.id.close).setOnClickListener(this)
        findViewById<View>(R.id.listen).setOnClickListener(this)
        // Recognition starts right away; the listen button restarts it only after stopListening
        // has cleared isListening.
        startListening()
    }

    override fun finish() {
        // The transition is set after finish so the screen closes with the fade-out instead of the
        // default exit.
        super.finish()
        overridePendingTransition(0, R.anim.fade_out_300)
    }

    override fun onClick(view: View) {
        when (view.id) {
            R.id.close -> finish()
            R.id.listen -> startListening()
        }
    }

    @Suppress("SameParameterValue")
    override fun onEvent(eventType: Int, params: Bundle?) {}

    override fun onRmsChanged(rmsdB: Float) {}

    override fun onBufferReceived(buffer: ByteArray?) {}

    override fun onPartialResults(partialResults: Bundle?) {}

    override fun onEndOfSpeech() {}

    override fun onBeginningOfSpeech() {}

    override fun onReadyForSpeech(params: Bundle) {}

    override fun onResults(results: Bundle) {
        // Takes the top candidate, or an empty string if the list is missing or empty.
        val recognizedText =
            results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.getOrNull(0).orEmpty()
        val result = RecognizedText(recognizedText)
        // The result is set before the animation, so it is in place whenever finish runs.
        setResult(Activity.RESULT_OK, Intent().putExtra("RESULT", result))
        stopListening()
        findViewById<View>(R.id.speak_now).visibility = View.INVISIBLE
        val resultView = findViewById<TextView>(R.id.result)
        // Types the text out over 300 ms: for "hello" the value goes from 1 to 5, showing "h" up
        // to "hello"; for empty text the listener clamps the value 1 to 0. After the last frame
        // the screen waits 200 ms, then closes.
        ValueAnimator.ofInt(1, recognizedText.length).apply {
            addUpdateListener(ProgressiveTextListener(this, this@VoiceInputActivity, resultView, recognizedText))
            duration = 300
            interpolator = LinearInterpolator()
            addListener(
                object : Animator.AnimatorListener {
                    override fun onAnimationRepeat(animation: Animator) {}
                    override fun onAnimationEnd(animation: Animator) {
                        Handler().postDelayed({ finish() }, 200)
                    }
                    override fun onAnimationCancel(animation: Animator) {}
                    override fun onAnimationStart(animation: Animator) {}
                }
            )
            start()
        }
    }

    override fun onError(error: Int) {
        (findViewById<View>(R.id.speak_now) as TextView).text = getString(R.string.did_not_get_that)
        stopListening()
    }

    override fun onDestroy() {
        // Reading recognizer here creates it if it was never created; a RuntimeException from
        // destroy is swallowed so that super.onDestroy still runs.
        try {
            recognizer.destroy()
        } catch (e: RuntimeException) {
            e.message
        }

        super.onDestroy()
    }

    override fun onPause() {
        // Any pause, such as leaving the app, closes the screen.
        super.onPause()
        finish()
    }

    @Suppress("DEPRECATION")
    private fun circularRevealActivity(layout: View) {
        // Center of reveal_center in its parent's coordinates, rounded to whole pixels.
        val cx = Math.round(
            findViewById<View>(R.id.reveal_center).x +
                    findViewById<View>(R.id.reveal_center).width / 2f
        )
        val cy = Math.round(
            findViewById<View>(R.id.reveal_center).y +
                    findViewById<View>(R.id.reveal_center).height / 2f
        )
        // Distance from that center to the layout's origin: a center at (300, 400) gives a radius
        // of 500. The circle grows from radius INITIAL_FLAG, which is 0.
        val finalRadius = sqrt((cx * cx + cy * cy).toDouble()).toFloat()

        layout.visibility = View.VISIBLE
        val revealAnimator =
            ViewAnimationUtils.createCircularReveal(layout, cx, cy, INITIAL_FLAG.toFloat(), finalRadius)
        revealAnimator.duration = 300
        revealAnimator.interpolator = LinearInterpolator()
        revealAnimator.start()
    }

    private fun startListening() {
        if (isListening) return
        isListening = true
        // isListening is set before the call so that, on failure, stopListening resets it and a
        // later tap can retry.
        try {
            recognizer.startListening(
                Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH).apply {
                    putExtra(
                        RecognizerIntent.EXTRA_LANGUAGE_MODEL,
                        "en-US"
                    )
                }
            )
        } catch (error: Throwable) {
            // On failure the error is reported, the listening UI is reset and a general error is
            // shown; returning here keeps the animations from starting.
            error.reportException()
            stopListening()
            showGeneralError()
            return
        }
        // The indicators appear and the animators start only after the recognizer has accepted the
        // request.
        findViewById<View>(R.id.circle1).visibility = View.VISIBLE
        findViewById<View>(R.id.circle2).visibility = View.VISIBLE
        findViewById<View>(R.id.dots).visibility = View.VISIBLE
        (findViewById<View>(R.id.speak_now) as TextView).text = getString(R.string.speak_now)
        pulseAnimator.start()
        dotsAnimator.start()
    }

    private fun stopListening() {
        // Undoes everything startListening shows; cancel leaves the animators built, so the next
        // startListening starts them again.
        isListening = false
        findViewById<View>(R.id.circle1).visibility = View.INVISIBLE
        findViewById<View>(R.id.circle2).visibility = View.INVISIBLE
        findViewById<View>(R.id.dots).visibility = View.INVISIBLE
        pulseAnimator.cancel()
        dotsAnimator.cancel()
    }
}
