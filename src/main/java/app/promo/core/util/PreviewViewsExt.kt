/*
 * Plain-function forms of app.ext's inflateView and showMoreMenu extensions, with the receiver
 * passed as the first argument.
 */
package app.promo.core.util

import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import app.ext.inflateView
import app.ext.showMoreMenu

fun inflateView(parent: ViewGroup, layoutRes: Int, attachToRoot: Boolean): View =
    parent.inflateView(layoutRes, attachToRoot)

fun showMoreMenu(anchor: View, menuLayout: Int, onClick: (Int) -> Unit): PopupWindow =
    anchor.showMoreMenu(menuLayout, onClick)
