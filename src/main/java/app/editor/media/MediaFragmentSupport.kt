package app.editor.media

import app.editor.MiscPreferences
import app.ext.PermissionResult
import com.talvelia.promo.PromoApplication

/** The app's small preferences (CDN seed, storage permission state). */
internal val PromoApplication.miscPreferences: MiscPreferences
    get() = appPreferences

/** True when the system will not show the permission dialog again. */
internal val PermissionResult.Denied.shouldNeverAskAgain: Boolean
    get() = grantedAfter
