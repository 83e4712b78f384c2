package app.editor

import app.assets.zip.ZipSizeCounter
import app.ext.delayFor
import com.talvelia.promo.PromoApplication

private suspend fun prepareAssetsContinuation(promoApp: PromoApplication) {
    // The delay always runs before the downloader and media cache are used.
    delayFor(5000)
    promoApp.getFileDownloader()
    promoApp.getMediaCache().useZip(ZipSizeCounter(null))
}
