// Hand-written stand-in for the Kotlin Android Extensions accessors of layout fragment_media.
package kotlinx.android.synthetic.main.fragment_media

import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.appbar.AppBarLayout
import com.renbetix.mobile.R

/**
 * Each accessor goes through requireView(), which throws IllegalStateException while the fragment
 * has no view (before onCreateView returns or after onDestroyView), then through !!, which throws
 * if the layout lacks the id.
 */
val Fragment.appBarLayout: AppBarLayout get() = requireView().findViewById<AppBarLayout>(R.id.appBarLayout)!!
val Fragment.btnGrantPermission: View get() = requireView().findViewById<View>(R.id.btnGrantPermission)!!
val Fragment.grpLoading: View get() = requireView().findViewById<View>(R.id.grpLoading)!!
val Fragment.imgPreview: ImageView get() = requireView().findViewById<ImageView>(R.id.imgPreview)!!
/**
 * Fragment.recyclerView is declared for other layouts in sibling packages too, so the import
 * decides which id is looked up.
 */
val Fragment.recyclerView: RecyclerView get() = requireView().findViewById<RecyclerView>(R.id.recyclerView)!!
val Fragment.viewEmpty: View get() = requireView().findViewById<View>(R.id.viewEmpty)!!
