@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract
import android.view.View
import androidx.fragment.app.Fragment
import com.talvelia.ui.custom.CustomTabLayout
import app.picker.PickUriContract
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred

/**
 * The scope of this fragment's view, cancelled when the view is destroyed.
 */
fun Fragment.viewScope(): CoroutineScope = viewScope

/**
 * Picks one item from the contract's collection; null when the user backs out.
 */
@Suppress("UNCHECKED_CAST")
fun Fragment.launchForResultAsync(contract: PickUriContract): Deferred<Uri?> =
    launchForResultAsync(contract as ActivityResultContract<Any?, Uri?>, null)

/**
 * The view of the tab at position.
 */
fun getTabViewAt(tabs: CustomTabLayout, position: Int): View = tabs.getTabAt(position).view
