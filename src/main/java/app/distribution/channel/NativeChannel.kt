package app.distribution.channel

import app.distribution.model.DistributionItem

/**
 * A native channel as the Java share channels extend it: the request code may be given as the
 * share code.
 */
abstract class NativeChannel : NativeDistributionChannel<DistributionItem>() {
    override val requestCode: Int
        get() = getShareCode()

    open fun getShareCode(): Int = 0
}
