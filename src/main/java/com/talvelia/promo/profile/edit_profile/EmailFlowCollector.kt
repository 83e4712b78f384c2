/*
 * A cold Flow<String> that maps each button emitted by source to viewModel.email, using an empty
 * string when the email is null. Every collect subscribes to source again, and the email is read
 * at emission time, not when the flow is created.
 */
package com.talvelia.promo.profile.edit_profile

import android.widget.Button
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class EmailFlowCollector(
    private val source: Flow<Button>,
    private val activity: EditProfileActivity
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        source.collect(EmailFlowEmitter(collector))
    }


    // Maps each click on the button to the view model's current value
    private inner class EmailFlowEmitter(private val collector: FlowCollector<String>) :
        FlowCollector<Button> {
        override suspend fun emit(value: Button) = collector.emit(activity.viewModel.email.orEmpty())
    }
}
