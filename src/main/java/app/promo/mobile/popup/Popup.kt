/*
 * With @JvmField, Java reads the unexpected-error popup context as the static field Popup.ERROR.
 */
package app.promo.mobile.popup

import app.popup.PopupContext
import app.popup.PopupFactory

object Popup {
    @JvmField
    val ERROR: PopupContext = PopupFactory.unexpectedError
}
