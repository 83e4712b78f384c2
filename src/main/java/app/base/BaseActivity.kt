/*
 * Base activity that swaps fragments into one container, exposes the application as
 * PromoApplication, and closes itself on back press.
 */
package app.base

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.renbetix.mobile.R
import com.talvelia.promo.PromoApplication

abstract class BaseActivity : AppCompatActivity() {

    fun showFragment(fragment: Fragment) {
        supportFragmentManager.beginTransaction()
            .replace(R.id.fragment_container, fragment)
            .commit()
    }

    /**
     * The cast throws ClassCastException when the application object is not a PromoApplication.
     */
    val promoApplication: PromoApplication
        get() = this.application as PromoApplication

    public override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

}
