// Hand-written stand-in for the Kotlin Android Extensions accessors of layout activity_music_filters.
package kotlinx.android.synthetic.main.activity_music_filters

import android.app.Activity
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.renbetix.mobile.R
import com.talvelia.ui.custom.CustomTabLayout

val Activity.bar_container: View get() = findViewById<View>(R.id.bar_container)!!
val Activity.clear_all: View get() = findViewById<View>(R.id.clear_all)!!
val Activity.close_library: View get() = findViewById<View>(R.id.close_library)!!
val Activity.image_filters: View get() = findViewById<View>(R.id.image_filters)!!
/**
 * tabs is typed as the custom tab layout here, not the material TabLayout used by the media
 * library, so the import must match the inflated layout.
 */
val Activity.tabs: CustomTabLayout get() = findViewById<CustomTabLayout>(R.id.tabs)!!
/**
 * A classic ViewPager, not ViewPager2.
 */
val Activity.viewPager: ViewPager get() = findViewById<ViewPager>(R.id.viewPager)!!
