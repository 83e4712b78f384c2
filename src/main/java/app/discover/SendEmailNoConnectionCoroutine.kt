package app.discover

import app.util.UiState
import com.renbetix.mobile.R
import kotlinx.coroutines.flow.FlowCollector

/** Emits a failure state telling the user that there is no connection. */
internal fun sendEmailNoConnectionCoroutine(
    viewModel: DiscoverWebViewModel
): suspend FlowCollector<UiState<*>>.() -> Unit = {
    emit(UiState.MessageError.DefaultError(viewModel.getApplication<android.app.Application>().getString(R.string.error_no_connection)))
}
