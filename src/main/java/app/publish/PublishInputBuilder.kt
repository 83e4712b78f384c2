package app.publish

import app.ext.BundleSource

/**
 * Builds the publish screen's input in a fresh bundle. isNewVideo is the input's
 * startMainOnFinish: only a video that was just rendered returns to the main screen when
 * publishing ends.
 */
fun buildPublishInput(build: PublishInputBuilder.() -> Unit): PublishInput =
    PublishInputBuilder(PublishInput(BundleSource())).apply(build).input

class PublishInputBuilder(val input: PublishInput) {
    var id: String
        get() = input.id
        set(value) { input.id = value }
    var title: String
        get() = input.title
        set(value) { input.title = value }
    var ratio: String
        get() = input.ratio
        set(value) { input.ratio = value }
    var videoUrl: String
        get() = input.url
        set(value) { input.url = value }
    var shareUrl: String
        get() = input.shareUrl
        set(value) { input.shareUrl = value }
    var thumbnailUrl: String
        get() = input.thumbnailUrl
        set(value) { input.thumbnailUrl = value }
    var defaultEventProperties: Map<String, Any?>
        get() = input.defaultReportingProperties
        set(value) { input.defaultReportingProperties = value }
    var iterableEventProperties: Map<String, Any?>
        get() = input.iterableReportingProperties
        set(value) { input.iterableReportingProperties = value }
    var isNewVideo: Boolean
        get() = input.startMainOnFinish
        set(value) { input.startMainOnFinish = value }
}
