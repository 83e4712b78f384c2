/*
 * Turns a flow of MotionEvents into PointerGesture values. Down and up become single-point
 * gestures, while moves and extra-pointer down/up become gestures over a point collection. Other
 * actions are dropped. Points, collections and move events come from RoundRobinPool instances via
 * next() instead of being built per event. pointsFor configures a pooled PointerIterable with the
 * event and a pointer index to leave out.
 */
package e.a.a.a.gestures

import android.graphics.PointF
import android.view.MotionEvent
import app.flowbinding.RoundRobinPool
import e.a.a.a.gestures.PointerGesture.Down
import e.a.a.a.gestures.PointerGesture.Multiple as Move
import e.a.a.a.gestures.PointerGesture.PointerDown
import e.a.a.a.gestures.PointerGesture.PointerUp
import e.a.a.a.gestures.PointerGesture.Up
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class MultiTouchEvents(motionEvents: Flow<MotionEvent>) {
  /**
   * The flow body runs only when collected, after construction, so it can use the pools declared
   * below it.
   */
  val eventFlow = flow {
    motionEvents.collect { event ->
      val gestureEvent = when (event.actionMasked) {
        MotionEvent.ACTION_DOWN -> Down(pointPool.next().apply { set(event.x, event.y) })
        // MOVE takes a pooled PointsEvent and overwrites its current, whereas POINTER_DOWN and
        // POINTER_UP wrap the collection in a new object.
        MotionEvent.ACTION_MOVE -> pointsEventPool.next().apply { current = pointsFor(event, null) }
        MotionEvent.ACTION_UP -> Up(pointPool.next().apply { set(event.x, event.y) })
        MotionEvent.ACTION_POINTER_DOWN -> PointerDown(pointsFor(event, null))
        // actionIndex is the index of the pointer going up, passed as the pointer to ignore.
        MotionEvent.ACTION_POINTER_UP -> PointerUp(pointsFor(event, event.actionIndex))
        else -> return@collect
      }
      emit(gestureEvent)
    }
  }

  fun pointsFor(event: MotionEvent, ignoredPointer: Int?): Collection<PointF> {
    return combinedPool.next().apply {
      this.event = event
      // Int.MAX_VALUE leaves no pointer out
      this.ignoredPointer = ignoredPointer ?: Int.MAX_VALUE
    }
  }

  val pointPool = RoundRobinPool(20, PointFactory)

  private object PointFactory : () -> PointF {
    override fun invoke() = PointF()
  }

  val statePool = RoundRobinPool(2, GestureStateFactory)

  private object GestureStateFactory : () -> PointerIndexIterator {
    override fun invoke(): PointerIndexIterator = PointerIndexIterator()
  }

  /**
   * Each PointerIterable is handed both the point pool and the iterator pool; its factory is a
   * lambda rather than a named object.
   */
  val combinedPool = RoundRobinPool(2, { PointerIterable(pointPool, statePool) })
  val pointsEventPool = RoundRobinPool(2, PointsEventFactory)

  private object PointsEventFactory : () -> PointsEvent {
    override fun invoke(): PointsEvent = PointsEvent()
  }

  /**
   * current is lateinit, so getPoints throws UninitializedPropertyAccessException if called before
   * eventFlow assigns it.
   */
  class PointsEvent : Move() {
    lateinit var current: Collection<PointF>
    override fun getPoints() = current
  }
}
