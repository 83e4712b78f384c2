package app.share.kit.core.dialog.host

import android.app.Activity
import app.ui.navigation.ActivityNavigator
import app.ui.navigation.Navigator

/** Starts the channels' screens (sign-in, OAuth web page) from the publishing activity. */
class ShareActivityHost(activity: Activity) : Navigator by ActivityNavigator(activity)
