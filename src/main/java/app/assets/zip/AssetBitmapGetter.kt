/*
 * Wraps bitmap loading from an asset archive into a getter that emits the loaded bitmap into a
 * LiveData scope.
 */
package app.assets.zip

import android.graphics.Bitmap
import androidx.lifecycle.LiveDataScope
import app.ext.loadBitmap

internal fun interface AssetBitmapGetter {
    suspend operator fun invoke(item: LiveDataScope<Bitmap>)
}

internal fun assetBitmapGetter(
    fonts: AssetsZip,
    name: String,
): AssetBitmapGetter = AssetBitmapGetter { item ->
    kotlin.runCatching {
        // If loading throws, a blank 16x16 bitmap is emitted instead.
        loadBitmap(fonts, name)
    }.getOrElse {
        // empty placeholder when the asset can't be read
        Bitmap.createBitmap(16, 16, Bitmap.Config.ARGB_8888)
    }?.let { bitmap ->
        item.emit(bitmap)
    }
}
