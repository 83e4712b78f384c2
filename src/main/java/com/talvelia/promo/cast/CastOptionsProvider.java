/*
 * Gives the Cast framework its configuration: default notification options are wrapped into media
 * options, then combined with a receiver application id, an empty supported-namespace list and
 * default launch options into one CastOptions.
 */
package com.talvelia.promo.cast;

import android.content.Context;

import com.google.android.gms.cast.LaunchOptions;
import com.google.android.gms.cast.framework.CastOptions;
import com.google.android.gms.cast.framework.OptionsProvider;
import com.google.android.gms.cast.framework.SessionProvider;
import com.google.android.gms.cast.framework.media.CastMediaOptions;
import com.google.android.gms.cast.framework.media.NotificationOptions;

import java.util.ArrayList;
import java.util.List;

public final class CastOptionsProvider implements OptionsProvider {

    @Override
    public CastOptions getCastOptions(Context context) {
        // The list stays empty, so no custom message namespaces are declared.
        ArrayList<String> list = new ArrayList<>();
        LaunchOptions launchOptions = new LaunchOptions();
        NotificationOptions notificationOptions = new NotificationOptions.Builder().build();
        CastMediaOptions mediaOptions = new CastMediaOptions.Builder().setNotificationOptions(notificationOptions).build();
        CastOptions castOptions = new CastOptions.Builder().setReceiverApplicationId("YOUR_CAST_APP_ID").setSupportedNamespaces(list).setLaunchOptions(launchOptions).setCastMediaOptions(mediaOptions).build();
        return castOptions;
    }

    @Override
    public List<SessionProvider> getAdditionalSessionProviders(Context context) {
        // Returns null instead of a list of extra session providers.
        return null;
    }
}
