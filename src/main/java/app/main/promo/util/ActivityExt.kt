/*
 * Activity helpers: the application as PromoApplication, the input method service, and editing a
 * ConstraintLayout's constraints.
 */
package app.main.promo.util

import android.app.Activity
import android.content.Context
import android.view.inputmethod.InputMethodManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import com.talvelia.promo.PromoApplication

/**
 * Throws ClassCastException when the application is of another class.
 */
fun Activity.promoApp(): PromoApplication = application as PromoApplication

val Context.inputMethodManager: InputMethodManager?
    get() = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager?

// Changes the layout's current constraints in place.
fun ConstraintLayout.update(block: ConstraintSet.() -> Unit) {
    val set = ConstraintSet()
    // Cloning first keeps every constraint the block leaves alone.
    set.clone(this)
    set.block()
    set.applyTo(this)
}
