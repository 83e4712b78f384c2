package app.main.promo.publish.ext

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.TimeAnimator
import android.widget.TextView
import app.flowbinding.Timestamp
import app.flowbinding.animated
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.emptyFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlin.coroutines.resume

/**
 * A frame tick on every animation frame while the latest value is true, none while it is false.
 */
fun Flow<Boolean>.animated(): Flow<Timestamp> = flatMapLatest { running ->
    if (running) {
        val animator = TimeAnimator()
        animator.animated()
            .onStart { animator.start() }
            .onCompletion { animator.cancel() }
    } else {
        emptyFlow()
    }
}

// The IME action id of each editor action, e.g. EditorInfo.IME_ACTION_DONE.
fun TextView.editorActions(): Flow<Int> = callbackFlow {
    setOnEditorActionListener { _, actionId, _ ->
        offer(actionId)
        true
    }
    awaitClose { setOnEditorActionListener(null) }
}

// Starts the animator and suspends until it ends; cancelling the caller cancels the animator.
suspend fun Animator.startAsync() = suspendCancellableCoroutine<Unit> { continuation ->
    addListener(object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            removeListener(this)
            if (continuation.isActive) {
                continuation.resume(Unit)
            }
        }
    })
    continuation.invokeOnCancellation { cancel() }
    start()
}
