/*
 * Exposes feature flags built from Mixpanel tweaks. featureFlags makes a fresh FeatureFlags on
 * each read. live emits one at once on collection, then another whenever Mixpanel reports updated
 * tweaks.
 */
package app.config

import app.ext.buildFlow
import app.ext.safeOffer
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.mixpanel.android.mpmetrics.OnMixpanelTweaksUpdatedListener
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.onStart

class RemoteConfigProvider(private val client: MixpanelAPI) {

    private val changes = buildFlow<FeatureFlags> {

        val callback = object : OnMixpanelTweaksUpdatedListener {
            override fun onMixpanelTweakUpdated(changed: Set<String>?) {
                // The changed key set is ignored, and a full FeatureFlags snapshot is rebuilt
                // instead.
                safeOffer(FeatureFlags())
            }
        }

        client.people.addOnMixpanelTweaksUpdatedListener(callback)

        // The listener is removed when the flow closes, so collectors stop receiving updates.
        awaitClose {
            client.people.removeOnMixpanelTweaksUpdatedListener(callback)
        }
    }

    /** The flags as they are now. */
    val featureFlags: FeatureFlags
        get() = FeatureFlags()

    val live: Flow<FeatureFlags> = changes.onStart {
        emit(FeatureFlags())
    }
}
