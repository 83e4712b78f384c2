package com.talvelia.promo.editor

import android.view.View
import androidx.core.view.isVisible
import com.renbetix.mobile.R

/** Shows or hides the delete target; a layout without one is left as it is. */
fun EditorActivity.toggleDelete(show: Boolean) {
    findViewById<View>(R.id.delete)?.isVisible = show
}
