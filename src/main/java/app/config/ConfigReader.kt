/*
 * Builds lazily evaluated config values. getAsync wraps a block in a Lazy that runs it on first
 * access, and getBooleanAsync uses it to read a Mixpanel boolean tweak with a default.
 */
package app.config

import com.mixpanel.android.mpmetrics.MixpanelAPI

abstract class ConfigReader {

    @Suppress("PropertyName")
    private class BooleanConfigLoader(val key: String, val defaultValue: Boolean) : (() -> Boolean) {

        override fun invoke(): Boolean {
            return MixpanelAPI.booleanTweak(key, defaultValue).get()
        }
    }

    class DeferredLoader<T>(private val block: () -> T) : (() -> T) {

        override fun invoke(): T {
            return block()
        }
    }

    fun <T> getAsync(block: () -> T): Lazy<T> {
        // The default lazy mode is synchronized, so the block runs at most once.
        return lazy(DeferredLoader(block))
    }

    fun getBooleanAsync(key: String, defaultValue: Boolean) = getAsync(
        BooleanConfigLoader(key, defaultValue)
    )
}
