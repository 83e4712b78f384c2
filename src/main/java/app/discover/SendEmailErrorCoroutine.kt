package app.discover

import app.ext.reportException
import app.util.UiState
import com.renbetix.mobile.R
import kotlinx.coroutines.flow.FlowCollector

/** Reports the caught error and emits a failure state with the general error message. */
internal fun sendEmailErrorCoroutine(
    viewModel: DiscoverWebViewModel
): suspend FlowCollector<UiState<*>>.(Throwable) -> Unit = {
    reportException(it)
    emit(UiState.MessageError.DefaultError(viewModel.getApplication<android.app.Application>().getString(R.string.error_general)))
}
