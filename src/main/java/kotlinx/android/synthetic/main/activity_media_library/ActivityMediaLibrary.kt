// Hand-written stand-in for the Kotlin Android Extensions accessors of layout activity_media_library.
package kotlinx.android.synthetic.main.activity_media_library

import android.app.Activity
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.renbetix.mobile.R

/**
 * Names such as btnClose, tabs and viewPager also appear in other layouts' packages, so the import
 * decides whose accessors are used.
 */
val Activity.btnClose: View get() = findViewById<View>(R.id.btnClose)!!
val Activity.btnReplace: View get() = findViewById<View>(R.id.btnReplace)!!
val Activity.grpProgress: View get() = findViewById<View>(R.id.grpProgress)!!
val Activity.overlayReplace: View get() = findViewById<View>(R.id.overlayReplace)!!
val Activity.tabs: TabLayout get() = findViewById<TabLayout>(R.id.tabs)!!
/**
 * Here viewPager is a ViewPager2, unlike the ViewPager in the music filters layout.
 */
val Activity.viewPager: ViewPager2 get() = findViewById<ViewPager2>(R.id.viewPager)!!
