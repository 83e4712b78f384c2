/*
 * Reads the Mixpanel integer tweak for key on every call, falling back to defaultValue.
 */
package app.config

import com.mixpanel.android.mpmetrics.MixpanelAPI

@Suppress("PropertyName")
internal class IntConfigLoader(val key: String, val defaultValue: Int) : (() -> Int) {

    override fun invoke(): Int {
        return MixpanelAPI.intTweak(key, defaultValue).get()
    }
}
