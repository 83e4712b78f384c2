/*
 * Base for fragments, mirroring the activity base. On each onViewCreated and onStart, it records
 * the screen from the subclass's AppScreen annotation. LiveData is observed against
 * viewLifecycleOwner, so observation may begin only while a view exists and ends when that view is
 * destroyed. Subclasses get onViewDestroyed as a hook run after the base onDestroyView. Helpers
 * can toggle the enabled state of children, remove this fragment, or go back.
 */
package app.ext

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.LiveData
import app.reporting.v1.tracking.ScreenHistory
import app.util.UiState.MessageError
import com.talvelia.promo.PromoApplication
import com.talvelia.promo.events.AppScreen
import org.koin.android.ext.android.inject

abstract class BaseFragment : Fragment() {

    private val screenTracker: ScreenHistory by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        trackScreen()
    }

    override fun onStart() {
        super.onStart()
        trackScreen()
    }

    @Suppress("RedundantNullableReturnType")
    fun trackScreen(): Boolean? {
        // Null when there is no AppScreen annotation or its screen is null; otherwise returns
        // recordScreen's result.
        val appScreenAnnotation = javaClass.getAnnotation(AppScreen::class.java) ?: return null
        val screen = appScreenAnnotation.screen ?: return null
        return screenTracker.recordScreen(screen)
    }

    @Suppress("RedundantNullableReturnType")
    fun showMessage(show: MessageError): Unit? {
        // A null message returns null and shows nothing.
        val message = show.message ?: return null
        promoApplication.analyticsStore.showText(message)
        return Unit
    }

    val promoApplication: PromoApplication
        get() = requireActivity().application as PromoApplication

    fun <T> observeLiveData(source: LiveData<T>, onChange: (T) -> Unit) {
        return source.observe(viewLifecycleOwner) { onChange(it) }
    }

    /** The Java fragments' name for observeLiveData. */
    fun <T> observe(source: LiveData<T>, onChange: (T) -> Unit) = observeLiveData(source, onChange)

    /** Leaves this screen as the back button would; does nothing once detached. */
    fun goBack(): Unit? = activity?.onBackPressed()

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after the framework's own view teardown, so subclasses don't need to call
        // super.onDestroyView themselves.
        onViewDestroyed()
    }

    fun setChildrenEnabled(enabled: Boolean): Unit? {
        // Returns null when there is no view or the root isn't a ViewGroup; only direct children
        // change, and nested descendants keep their state.
        val group = view as? ViewGroup ?: return null
        val rng = 0 until group.childCount
        rng.forEach {
            group.getChildAt(it).isEnabled = enabled
        }
        return Unit
    }

    @Suppress("RedundantNullableReturnType")
    fun commitTransaction(): Int? {
        val fm = fragmentManager ?: return null
        // Returns null without a manager; otherwise returns the value from commit for the removal.
        return fm.beginTransaction().remove(this).commit()
    }

    open fun onViewDestroyed() {
    }

    fun checkViewVisible(): Boolean? {
        // Must be called while the view exists, since view!! throws NullPointerException
        // otherwise.
        return requireContext().hideKeyboard(view!!)
    }
}
