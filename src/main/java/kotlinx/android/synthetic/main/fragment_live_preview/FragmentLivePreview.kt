// Hand-written stand-in for the Kotlin Android Extensions accessors of layout fragment_live_preview.
package kotlinx.android.synthetic.main.fragment_live_preview

import android.view.View
import android.webkit.WebView
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.renbetix.mobile.R

val Fragment.webView: WebView get() = requireView().findViewById<WebView>(R.id.webView)!!
val Fragment.thumbnail: ImageView get() = requireView().findViewById<ImageView>(R.id.thumbnail)!!
val Fragment.btnPlay: View get() = requireView().findViewById<View>(R.id.btnPlay)!!
