/*
 * Reads the Mixpanel string tweak for key on every call, falling back to defaultValue.
 */
package app.config

import com.mixpanel.android.mpmetrics.MixpanelAPI

@Suppress("PropertyName")
internal class StringConfigLoader(val key: String, val defaultValue: String) : (() -> String) {

    override fun invoke(): String {
        return MixpanelAPI.stringTweak(key, defaultValue).get()
    }
}
