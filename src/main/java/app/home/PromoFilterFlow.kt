package app.home

import app.config.FeatureFlags
import app.config.RemoteConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Wraps upstream and forwards each item only while the debugInfo home flag is on at the moment
 * that item arrives.
 */
class PromoFilterFlow (private val upstream: Flow<s0.q.q.a>
,
    private val viewModel : HomeFragment
) : Flow<s0.q.q.a> {
    private class PromoFilterCollector (private val downstream: FlowCollector<s0.q.q.a>
,
    private val viewModel : HomeFragment
) : FlowCollector<s0.q.q.a> {
        override suspend fun emit(value: s0.q.q.a){
            // the config is resolved before the flag is read
            viewModel.configRepository.value as RemoteConfigProvider
            // A new FeatureFlags is built for every item. A null or false flag drops the item.
            if (FeatureFlags()
.homeFlags.debugInfo.value == true) 
            {
                downstream.emit(value)
            }
        }

    }

    override suspend fun collect(collector: FlowCollector<s0.q.q.a>) {
        upstream.collect(PromoFilterCollector(collector
,
 viewModel))
    }
}
