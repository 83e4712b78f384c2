package app.home

import app.config.FeatureFlags
import app.config.RemoteConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps upstream and forwards each item only while the home premium button flag is on at the moment
 * that item arrives.
 */
class PromoFilterFlow (private val upstream: Flow<androidx.lifecycle.Lifecycle.Event>
,
    private val viewModel : HomeFragment
) : Flow<androidx.lifecycle.Lifecycle.Event> {
    private class PromoFilterCollector (private val downstream: FlowCollector<androidx.lifecycle.Lifecycle.Event>
,
    private val viewModel : HomeFragment
) : FlowCollector<androidx.lifecycle.Lifecycle.Event> {
        override suspend fun emit(value: androidx.lifecycle.Lifecycle.Event){
            // the config is resolved before the flag is read
            viewModel.configRepository.value as RemoteConfigProvider
            // A new FeatureFlags is built for every item. A null or false flag drops the item.
            if (FeatureFlags()
.home.homePremiumButtonEnabled.value == true) 
            {
                downstream.emit(value)
            }
        }

    }

    override suspend fun collect(collector: FlowCollector<androidx.lifecycle.Lifecycle.Event>) {
        upstream.collect(PromoFilterCollector(collector
,
 viewModel))
    }
}
