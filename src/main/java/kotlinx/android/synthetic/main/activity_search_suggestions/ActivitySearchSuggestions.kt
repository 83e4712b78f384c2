// Hand-written stand-in for the Kotlin Android Extensions accessors of layout activity_search_suggestions.
package kotlinx.android.synthetic.main.activity_search_suggestions

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.renbetix.mobile.R

/**
 * Each accessor calls findViewById on every read, with no caching, and the !! turns a missing id
 * into a NullPointerException, so these only work once the activity's content view holding these
 * ids is set.
 */
val Activity.recyclerView: RecyclerView get() = findViewById<RecyclerView>(R.id.recyclerView)!!
val Activity.fldSearch: EditText get() = findViewById<EditText>(R.id.fldSearch)!!
val Activity.btnMic: View get() = findViewById<View>(R.id.btnMic)!!
val Activity.btnClear: View get() = findViewById<View>(R.id.btnClear)!!
val Activity.btnBack: View get() = findViewById<View>(R.id.btnBack)!!
