// Hand-written stand-in for the Kotlin Android Extensions accessors of layout fragment_edit_clip.
package kotlinx.android.synthetic.main.fragment_edit_clip

import android.view.View
import androidx.fragment.app.Fragment
import com.renbetix.mobile.R

val Fragment.btnDone: View get() = requireView().findViewById<View>(R.id.btnDone)!!
val Fragment.btnReplace: View get() = requireView().findViewById<View>(R.id.btnReplace)!!
val Fragment.btnTrimAndFit: View get() = requireView().findViewById<View>(R.id.btnTrimAndFit)!!
