/*
 * Gives the factory that createCacheDataSourceFactory builds from a context and an ExoPlayer cache
 * the name of a progressive media source factory.
 */
package app.main.promo.util

import android.content.Context
import app.ext.createCacheDataSourceFactory
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.cache.Cache

fun createMediaSourceFactory(context: Context, cache: Cache): ProgressiveMediaSource.Factory = createCacheDataSourceFactory(context, cache)
