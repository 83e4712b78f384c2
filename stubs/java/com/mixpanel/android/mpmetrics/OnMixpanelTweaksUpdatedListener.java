// Stand-in for the Mixpanel SDK's tweak update listener.
package com.mixpanel.android.mpmetrics;

import java.util.Set;

public interface OnMixpanelTweaksUpdatedListener {
    void onMixpanelTweakUpdated(Set<String> updatedTweaksName);
}
