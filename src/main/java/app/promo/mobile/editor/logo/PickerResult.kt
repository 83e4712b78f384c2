package app.promo.mobile.editor.logo

import app.editor.logo.LogoSelection
import java.io.Serializable

/**
 * What the logo picker hands back to the editor: the chosen logo with its size, or null when
 * nothing is chosen.
 */
class PickerResult(val selectedLogo: LogoSelection?) : Serializable
