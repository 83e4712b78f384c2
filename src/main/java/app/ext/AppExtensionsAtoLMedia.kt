@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.content.Context
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.cache.Cache
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory

/**
 * Media sources whose data is read through the cache and fetched over the network on a miss.
 */
fun createCacheDataSourceFactory(context: Context, cache: Cache): ProgressiveMediaSource.Factory =
    ProgressiveMediaSource.Factory(CacheDataSourceFactory(cache, DefaultDataSourceFactory(context, "Promo")))
