/*
 * Turns tracking configurations into EventLists by running each on a new EventTracker, under
 * several names that all end in buildFromConfig. Also builds the property maps for video events
 * from the app's and the server's video models.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import app.model2.Video
import app.reporting.v1.tracking.EventTracker
import app.tracking.EventList
import com.renbetix.server.sync.model.media.CollectionVideo

/**
 * Runs the event's configuration on a fresh tracker and collects what it tracked, in order.
 */
fun buildFromConfig(config: EventTracker.() -> Unit): EventList = EventList(EventTracker().apply(config).events)

/**
 * The JVM name keeps this from clashing with the parameter form, which has the same JVM signature.
 */
@JvmName("buildFromConfigOf")
fun (EventTracker.() -> Unit).buildFromConfig(): EventList = buildFromConfig(this)

@JvmName("fireEvent")
fun (EventTracker.() -> Unit).fire(): EventList = buildFromConfig(this)

fun buildEvents(config: EventTracker.() -> Unit): EventList = buildFromConfig(config)

fun createEvent(config: EventTracker.() -> Unit): EventList = buildFromConfig(config)

fun eventsOf(config: EventTracker.() -> Unit): EventList = buildFromConfig(config)

fun buildDefaultEventProperties(video: Video): Map<String, Any?> = mapOf(
    "videoId" to video.id,
    "title" to video.title,
    "ratio" to video.ratio,
    "collectionId" to video.collectionId,
    "footageIds" to video.footageIds
)

/**
 * Unlike the default properties, the title goes under videoTitle and URLs replace the ratio and
 * ids; values may be null.
 */
fun buildIterableEventProperties(video: Video): Map<String, Any?> = mapOf(
    "videoId" to video.id,
    "videoTitle" to video.title,
    "videoUrl" to video.url,
    "shareUrl" to video.shareUrl,
    "thumbnailUrl" to video.thumbnailUrl
)

fun defaultEventProperties(video: CollectionVideo): Map<String, Any?> = mapOf(
    "videoId" to video.videoId,
    "title" to video.title,
    "ratio" to video.aspectRatio,
    "duration" to video.duration,
    "isPremium" to video.isPremium,
    "source" to video.source
)
