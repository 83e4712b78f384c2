// Hand-written stand-in for the Kotlin Android Extensions accessors of layout fragment_music_favorites.
package kotlinx.android.synthetic.main.fragment_music_favorites

import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.renbetix.mobile.R

val Fragment.grpEmpty: View get() = requireView().findViewById<View>(R.id.grpEmpty)!!
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
val Fragment.viewEmpty: View get() = requireView().findViewById<View>(R.id.viewEmpty)!!
