package app.core.mobile.ext

import app.editor.logo.LogoLoadMode
import com.renbetix.mobile.R

/** The message shown for a failed load: no connection, or a general error. */
val LogoLoadMode.errorMessageRes: Int
    get() = when (this) {
        LogoLoadMode.NETWORK -> R.string.error_no_connection
        LogoLoadMode.GENERAL -> R.string.error_general
    }
