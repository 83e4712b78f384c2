/*
 * Pauses through delayFor(5000), then hands the media cache's useZip a ZipSizeCounter cast to a
 * suspend ZipFile receiver block.
 */
package app.editor

import app.assets.zip.ZipSizeCounter
import app.ext.delayFor
import com.talvelia.promo.PromoApplication
import java.util.zip.ZipFile

private suspend fun prepareAssetsContinuation(promoApp: PromoApplication) {
    delayFor(5000)
    promoApp.fileDownloader
    @Suppress("UNCHECKED_CAST")
    promoApp.mediaCache.useZip(ZipSizeCounter(null) as suspend ZipFile.() -> Any?)
}
