/*
 * Base for the app's activities. On create and on every start, it records the screen named by the
 * subclass's AppScreen annotation. On create, it also fetches the popup view model and attaches
 * each non-null popup to the content view. Flows are collected in activityScope, which is
 * lifecycleScope plus the application's exception handler, and LiveData is observed against the
 * activity itself. promoApplication is used by activityScope and showMessage, so both need the
 * Application to be a PromoApplication.
 */
package app.ext

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.config2.reportActivityScreen
import app.popup.PopupViewModel
import app.reporting.v1.tracking.ScreenHistory
import app.util.UiState.MessageError
import com.talvelia.promo.PromoApplication
import com.talvelia.promo.events.AppScreen
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.plus
import org.koin.android.ext.android.inject

abstract class BaseActivity : AppCompatActivity() {

    private val screenTracker: ScreenHistory by inject()

    /**
     * The collector runs in activityScope, and before each emitted value reaches action, the
     * current coroutine context is passed to checkJobActive.
     */
    fun <T> observeFlow(flow: Flow<T>, action: suspend (T) -> Unit) = activityScope().launchCoroutine {
        flow.collect {
            coroutineContext.checkJobActive()
            action(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Recorded here and again in onStart, so the first appearance of the screen goes through
        // trackScreen twice.
        trackScreen()

        // A provider keyed to this activity returns the same PopupViewModel instance across
        // configuration changes.
        val popupViewModel = ViewModelProvider(this).get(PopupViewModel::class.java)
        reportActivityScreen(popupViewModel)

        observeLiveData(popupViewModel.popupData) { popupData ->
            popupData?.attachView(findViewById(android.R.id.content))
        }
    }

    override fun onStart() {
        super.onStart()
        trackScreen()
    }

    @Suppress("RedundantNullableReturnType")
    fun trackScreen(): Boolean? {
        // Returns null when the concrete class lacks AppScreen or its screen is null; otherwise
        // returns recordScreen's result.
        val appScreenAnnotation = javaClass.getAnnotation(AppScreen::class.java) ?: return null
        val screen = appScreenAnnotation.screen ?: return null
        return screenTracker.recordScreen(screen)
    }

    // Lifecycle scope whose uncaught errors go to the application's handler
    fun activityScope(): CoroutineScope {
        val scope = lifecycleScope
        val exceptionHandler = coroutineExceptionHandler(promoApplication.analyticsStore)
        return scope + exceptionHandler
    }

    @Suppress("RedundantNullableReturnType")
    fun showMessage(show: MessageError): Unit? {
        // A null message shows nothing and returns null; any other message is passed to showText
        // and Unit is returned.
        val message = show.message ?: return null
        promoApplication.analyticsStore.showText(message)
        return Unit
    }

    /**
     * The cast throws ClassCastException if the Application isn't a PromoApplication.
     */
    val promoApplication: PromoApplication
        get() = application as PromoApplication

    fun <T> observeLiveData(source: LiveData<T>, onChange: (T) -> Unit) {
        return source.observe(this) { onChange(it) }
    }

    @Suppress("RedundantNullableReturnType")
    fun checkContentVisible(): Boolean? {
        // Passes the root content view to hideKeyboard and returns what it returns.
        val view = findViewById<View>(android.R.id.content)!!
        return hideKeyboard(view)
    }
}
