package app.client.core.ext

import android.graphics.Rect
import android.view.View
import com.renbetix.server.api.data.PhotoCrop
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.transformLatest

fun <T> Array<out Flow<T>>.concatFlows(): Flow<T> = app.ext.concatFlows(*this)

fun View.layoutChangeFlow(): Flow<Rect> = app.ext.layoutChangeFlow(this)

// Like onEach, but a new value cancels the action still running for the previous one.
fun <T> Flow<T>.onEachLatest(action: suspend (T) -> Unit): Flow<T> = transformLatest {
    action(it)
    emit(it)
}

fun PhotoCrop.toRect(): Rect = Rect(x, y, x + w, y + h)
