// Hand-written stand-in for the Kotlin Android Extensions accessors of layout activity_photo_editor.
package kotlinx.android.synthetic.main.activity_photo_editor

import android.app.Activity
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.renbetix.mobile.R

/**
 * Each getter calls findViewById whenever it is read, so keep the result in a local when it is
 * used often. The !! throws NullPointerException before the layout is set or when the id is
 * missing.
 */
val Activity.constraint: ConstraintLayout get() = findViewById<ConstraintLayout>(R.id.constraint)!!
val Activity.viewBack: View get() = findViewById<View>(R.id.viewBack)!!
val Activity.imgPhoto: ImageView get() = findViewById<ImageView>(R.id.imgPhoto)!!
val Activity.viewOverlay: View get() = findViewById<View>(R.id.viewOverlay)!!
val Activity.webView: WebView get() = findViewById<WebView>(R.id.webView)!!
val Activity.viewProgressOverlay: View get() = findViewById<View>(R.id.viewProgressOverlay)!!
val Activity.progressBar: ProgressBar get() = findViewById<ProgressBar>(R.id.progressBar)!!
val Activity.viewDoneOverlay: View get() = findViewById<View>(R.id.viewDoneOverlay)!!
val Activity.txtPinchHint: TextView get() = findViewById<TextView>(R.id.txtPinchHint)!!
val Activity.btnClose: View get() = findViewById<View>(R.id.btnClose)!!
val Activity.btnDone: View get() = findViewById<View>(R.id.btnDone)!!
/**
 * The animations and transitions buttons are read as TextViews, unlike btnClose and btnDone, which
 * are plain Views.
 */
val Activity.btnAnimations: TextView get() = findViewById<TextView>(R.id.btnAnimations)!!
val Activity.btnTransitions: TextView get() = findViewById<TextView>(R.id.btnTransitions)!!
/**
 * btnBack is an ImageButton with its own id, separate from the viewBack View above.
 */
val Activity.btnBack: ImageButton get() = findViewById<ImageButton>(R.id.btnBack)!!
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
