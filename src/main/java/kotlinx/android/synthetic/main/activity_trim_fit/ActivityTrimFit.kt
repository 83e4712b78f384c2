// Hand-written stand-in for the Kotlin Android Extensions accessors of layout activity_trim_fit.
package kotlinx.android.synthetic.main.activity_trim_fit

import android.app.Activity
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.renbetix.mobile.R

/**
 * Every read looks the view up again in the activity's current content view; the !! throws
 * NullPointerException when the id is absent, for example before setContentView or under a layout
 * lacking it.
 */
val Activity.btnCancel: Button get() = findViewById<Button>(R.id.btnCancel)!!
val Activity.btnDone: Button get() = findViewById<Button>(R.id.btnDone)!!
val Activity.playerView: PlayerView get() = findViewById<PlayerView>(R.id.playerView)!!
val Activity.viewCropOverlay: View get() = findViewById<View>(R.id.viewCropOverlay)!!
val Activity.viewTrimBar: FrameLayout get() = findViewById<FrameLayout>(R.id.viewTrimBar)!!
