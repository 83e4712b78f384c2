package app.discover

import app.ext.app
import app.util.UiState
import com.renbetix.mobile.R
import kotlinx.coroutines.flow.FlowCollector

/** Emits a failure state telling the user that there is no connection. */
internal fun sendEmailNoConnectionCoroutine(
    viewModel: DiscoverWebViewModel
): suspend FlowCollector<UiState>.() -> Unit = {
    emit(UiState.MessageError.DefaultError(viewModel.app.getString(R.string.error_no_connection)))
}
