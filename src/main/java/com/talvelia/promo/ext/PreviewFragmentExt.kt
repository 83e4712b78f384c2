/*
 * Hides whatever fragment sits in R.id.preview_fragment through a committed transaction, and does
 * nothing when none is there.
 */
package com.talvelia.promo.ext

import androidx.fragment.app.FragmentActivity
import com.renbetix.mobile.R

fun FragmentActivity.hidePreviewFragment() {
    val fragment = supportFragmentManager.findFragmentById(R.id.preview_fragment) ?: return
    supportFragmentManager.beginTransaction().hide(fragment).commit()
}
