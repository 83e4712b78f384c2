@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow

/** Each click on the view, emitting the view itself. */
fun <T : View> T.flowFromViewClicks(): Flow<T> = clicks()

fun View.gone() {
    visibility = View.GONE
}

/** The activity's lifecycle scope with the application's error handler. */
val BaseActivity.uiScope: CoroutineScope
    get() = activityScope()

/** Posts a Unit event from any thread; a null value posts Unit as well. */
fun MutableLiveData<Unit>.post(@Suppress("UNUSED_PARAMETER") value: Unit?) = postValue(Unit)

/** A view model scoped to the activity, built by the default factory. */
inline fun <reified T : ViewModel> FragmentActivity.activityViewModel(): T =
    ViewModelProvider(this).get(T::class.java)
