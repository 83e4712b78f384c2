/*
 * Maps pan-and-pinch Transform events to CropRegion events, changing the CropTransformer's bounds
 * rectangle as each gesture step arrives. Start reports the current bounds. Pan shifts them.
 * PanPinch scales them about the pivot, translates them, then trims them to the view's aspect
 * ratio. End reports the resulting bounds. Each emitted region is built from cropper.bounds after
 * that step has changed it.
 */
package app.editor.photo

import e.a.a.a.gestures.Transform
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CropEventFlow(
    private val upstream: Flow<Transform>,
    private val cropper: CropTransformer
) : Flow<CropRegion> {

    override suspend fun collect(collector: FlowCollector<CropRegion>) {
        upstream.collect(CropEventMapper(collector, this))
    }

    private class CropEventMapper(
        private val collector: FlowCollector<CropRegion>,
        private val flow: CropEventFlow
    ) : FlowCollector<Transform> {
        override suspend fun emit(value: Transform) {
            val cropper = flow.cropper

            val event = when (value) {
                is Transform.Start -> CropRegion.DragRect(cropper.bounds)

                is Transform.Pan -> {
                    // Deltas are converted to rect units, negated, then clamped, so the offset
                    // never exceeds what the clamp functions allow.
                    val x = cropper.clampHorizontal(-cropper.toRectWidth(value.dx))
                    val y = cropper.clampVertical(-cropper.toRectHeight(value.dy))

                    cropper.bounds.offset(x, y)

                    CropRegion.ScaleRect(cropper.bounds)
                }

                is Transform.PanPinch -> {
                    val angle = value.distanceDelta

                    val widthReference = cropper.bounds.width()
                    val heightReference = cropper.bounds.height()
                    val viewWidthReference = cropper.view.width.toFloat()
                    val viewHeightReference = cropper.view.height.toFloat()

                    // This is the mean of the rect and view sizes. For example, a 400x300 rect in
                    // an 800x600 view gives (400+300+800+600)/4 = 525.
                    val diagonal = (widthReference + heightReference +
                        viewWidthReference + viewHeightReference) / 4f

                    // With the 525 mean, a distanceDelta of 52.5 gives 1 - 0.1 = 0.9, which
                    // shrinks the rect. A negative delta gives a value above 1, which grows it.
                    val scaleXY = 1f - angle / diagonal

                    // setScale replaces whatever the matrix held, so earlier PanPinch steps do not
                    // build up here. The pivot is converted to rect units and offset from the
                    // rect's top-left corner.
                    cropper.matrix.setScale(
                        scaleXY,
                        scaleXY,
                        cropper.bounds.left + cropper.toRectWidth(value.pivotX),
                        cropper.bounds.top + cropper.toRectHeight(value.pivotY)
                    )

                    val x = cropper.clampHorizontal(-cropper.toRectWidth(value.dx))
                    val y = cropper.clampVertical(-cropper.toRectHeight(value.dy))
                    cropper.matrix.postTranslate(x, y)

                    // apply returns the object it was called on, so rect is the rectangle read
                    // from cropper.bounds. mapRect and the insets below change it in place.
                    val rect = cropper.bounds.apply { cropper.matrix.mapRect(this) }

                    // keep aspect
                    val aspectRatio = cropper.view.width.toFloat() / cropper.view.height.toFloat()
                    // Trims the longer side equally on both ends. For example, with an 800x600
                    // view (ratio 1.333), a 600x300 rect has ratio 2. It is inset by (600-400)/2 =
                    // 100 on each side, giving 400x300.
                    when {
                        rect.width() / rect.height() > aspectRatio ->
                            rect.inset((rect.width() - rect.height() * aspectRatio) / 2f, 0f)
                        else -> rect.inset(0f, (rect.height() - rect.width() / aspectRatio) / 2f)
                    }

                    CropRegion.ScaleRect(cropper.bounds)
                }

                is Transform.End -> CropRegion.RotateRect(cropper.bounds)

                // Other transforms are not produced by pan and pinch gestures.
                else -> return
            }

            // This is reached only for the four handled transform types.
            collector.emit(event)
        }
    }
}
