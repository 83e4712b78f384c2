/*
 * Folds pointer gestures into Transform events. Down emits Start at its point, and each move emits
 * the centroid's shift since the previous step. With two or more pointers, a move also emits the
 * change in average distance around the centroid. Up emits End. PointerDown and PointerUp only
 * rebase the centroid and distance, so adding or lifting a finger emits nothing and the next move
 * does not jump. The three state variables are captured outside flow {}, so every collection of
 * the returned flow shares them.
 */
package e.a.a.a.gestures

import android.graphics.PointF
import e.a.a.a.gestures.GestureMath.averageDistance
import e.a.a.a.gestures.GestureMath.computeCentroid
import e.a.a.a.gestures.PointerGesture.Down
import e.a.a.a.gestures.PointerGesture.Multiple as Move
import e.a.a.a.gestures.PointerGesture.PointerDown
import e.a.a.a.gestures.PointerGesture.PointerUp
import e.a.a.a.gestures.PointerGesture.Up
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

fun Flow<PointerGesture>.panPinchEvents(): Flow<Transform> {
  val startPoint = PointF(0f, 0f)
  val lastPoint = PointF(0f, 0f)
  var distance = 0f

  return flow {
    collect { gesture ->
      when (gesture) {
        is Down -> {
          // distance is not reset here; a one-pointer move ignores deltaDistance anyway.
          startPoint.set(gesture.point).also {
            emit(Transform.Start(startPoint.x, startPoint.y))
          }
        }
        is Move -> {
          // lastPoint receives the new centroid. For example, a start of (100,100) and a new
          // centroid of (110,105) give dx 10, dy 5.
          computeCentroid(lastPoint, gesture.points)
          val dx = lastPoint.x - startPoint.x
          val dy = lastPoint.y - startPoint.y
          val distance2 = averageDistance(lastPoint, gesture.points)
          val deltaDistance = distance2 - distance

          // Advancing the baseline makes dx, dy and deltaDistance per-step changes rather than
          // totals since Down.
          startPoint.set(lastPoint)
          distance = distance2

          // a single pointer only pans, more pointers also pinch
          (if (gesture.points.size == 1) Transform.Pan(dx, dy)
          else Transform.PanPinch(dx, dy, startPoint.x, startPoint.y, deltaDistance))
              .also { emit(it) }
        }
        is Up -> {
          emit(Transform.End(gesture.point.x, gesture.point.y))
        }
        is PointerDown -> {
          computeCentroid(startPoint, gesture.points)
          distance = averageDistance(startPoint, gesture.points)
        }
        is PointerUp -> {
          // The collection here was built with the lifting pointer ignored, so the new baseline
          // covers only the remaining pointers.
          computeCentroid(startPoint, gesture.points)
          distance = averageDistance(startPoint, gesture.points)
        }
      }
    }
  }
}
