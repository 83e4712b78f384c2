package app.editor2

import app.editor.analytics.CaptionAnimationDragged
import app.editor.analytics.CaptionAnimationResized
import app.ext.buildFromConfig
import app.ext.payloadOrThrow
import app.ext.withServices
import com.renbetix.server.api.data.Captions
import com.renbetix.server.api.data.ElementRect

/**
 * [GestureTarget] that moves and resizes a caption element.
 *
 *  - [updateGesture] runs the gesture on [initialSize] and hands every resulting
 *    rectangle to the host as a command.
 *  - [finishGesture] pushes [updated] to the JS caption API, refreshes the captions,
 *    and logs drag / resize analytics events.
 */
class CaptionController(
    private val host: EditorViewModel,
    private val initialSize: RectLayout,
    val elementId: String,
) : GestureTarget {

    /**
     * Gesture start point is the right edge and vertical centre of the initial layout, not its
     * left or top.
     */
    private val width = initialSize.right
    private val height = initialSize.centerY

    override fun getStartX(): Float = width
    override fun getStartY(): Float = height

    override fun updateGesture(deltaX: Float, deltaY: Float, threePlets: Float) {
        initialSize.layout(deltaX, deltaY, threePlets, null) { left, top, right, bottom ->
            host.runCommand(true) {
                // Every gesture step sends a fresh rectangle while playing, not only the final
                // one.
                CaptionRectUpdater(this@CaptionController, left, top, right, bottom).update(this)
            }
        }
    }

    override fun finishGesture(snapshotX: Float, snapshotY: Float, snapshotWidth: Float) {
        host.withServices {
            val (left, top, right, bottom) = updated
            host.editor.updateCaptions(
                captionHandler
                    .evaluate("setSizeAndPosition('$elementId', ${captionHandler.apiContext.encode(ElementRect(left, top, right, bottom))});")
                    .payloadOrThrow<Captions>()
                    .captions,
            )
        }
        // A drag means the snapshot moved from that same right edge and centre point.
        if (initialSize.right != snapshotX || initialSize.centerY != snapshotY) {
            host.videoService.reportOncePerSession(CaptionAnimationDragged.INSTANCE.buildFromConfig(), host.playerService)
        }
        // A snapshot width of exactly 1.0 counts as no resize.
        if (snapshotWidth != 1.0F) {
            host.videoService.reportOncePerSession(CaptionAnimationResized.INSTANCE.buildFromConfig(), host.playerService)
        }
    }

    /**
     * Must be assigned before finishGesture; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var updated: ElementRect
}
