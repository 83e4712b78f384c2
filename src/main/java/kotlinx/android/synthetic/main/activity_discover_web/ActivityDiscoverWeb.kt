// Hand-written stand-in for the Kotlin Android Extensions accessors of layout activity_discover_web.
package kotlinx.android.synthetic.main.activity_discover_web

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.RadioGroup
import com.renbetix.mobile.R
import com.talvelia.util.pager.DeactivatedViewPager

/**
 * Each accessor searches by id again on every read. The !! throws NullPointerException if the
 * current content view has no view with that id.
 */
val Activity.btnClose: View get() = findViewById<View>(R.id.btnClose)!!
val Activity.btnEmail: View get() = findViewById<View>(R.id.btnEmail)!!
/**
 * The property is typed as the non-swipeable pager, so the cast fails if the layout declares a
 * plain one.
 */
val Activity.features: DeactivatedViewPager get() = findViewById<DeactivatedViewPager>(R.id.features)!!
val Activity.dots: RadioGroup get() = findViewById<RadioGroup>(R.id.dots)!!
val Activity.grpEmailSent: View get() = findViewById<View>(R.id.grpEmailSent)!!
val Activity.root: ViewGroup get() = findViewById<ViewGroup>(R.id.root)!!
