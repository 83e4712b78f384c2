/*
 * A cold Flow<String> that maps each button emitted by source to viewModel.email, or to an empty
 * string when the email is null. EditProfileActivity uses it for the change-password button, and
 * each collect subscribes to source again.
 */
package com.talvelia.promo.profile.edit_profile

import android.widget.Button
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PasswordFlowCollector(
    private val source: Flow<Button>,
    private val activity: EditProfileActivity
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(PasswordFlowEmitter(collector))
    }

    // Maps each click on the button to the view model's current value
    private inner class PasswordFlowEmitter(private val collector: FlowCollector<String>) :
        FlowCollector<Button> {
        override suspend fun emit(value: Button) = collector.emit(activity.viewModel.email.orEmpty())
    }
}
