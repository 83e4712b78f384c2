// Stand-in for the Mixpanel SDK's MixpanelAPI: keeps the distinct id, events and profile properties in memory; sends nothing.
package com.mixpanel.android.mpmetrics;

import android.content.Context;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MixpanelAPI {
    private static final Map<String, MixpanelAPI> INSTANCES = new HashMap<>();

    public interface People {
        void identify(String distinctId);

        void set(String propertyName, Object value);

        void setPushRegistrationId(String registrationId);

        void clearPushRegistrationId();

        void addOnMixpanelTweaksUpdatedListener(OnMixpanelTweaksUpdatedListener listener);

        void removeOnMixpanelTweaksUpdatedListener(OnMixpanelTweaksUpdatedListener listener);
    }

    private final String token;
    private String distinctId = UUID.randomUUID().toString();
    private final List<String> events = new CopyOnWriteArrayList<>();
    private final PeopleImpl people = new PeopleImpl();

    MixpanelAPI(String token) {
        this.token = token;
    }

    /**
     * Keyed by token alone, ignoring the context; the real SDK keeps instances per token and
     * application context.
     */
    public static synchronized MixpanelAPI getInstance(Context context, String token) {
        MixpanelAPI instance = INSTANCES.get(token);
        if (instance == null) {
            instance = new MixpanelAPI(token);
            INSTANCES.put(token, instance);
        }
        return instance;
    }

    public static Tweak<Boolean> booleanTweak(String name, boolean defaultValue) {
        return () -> defaultValue;
    }

    public static Tweak<Integer> intTweak(String name, int defaultValue) {
        return () -> defaultValue;
    }

    public static Tweak<String> stringTweak(String name, String defaultValue) {
        return () -> defaultValue;
    }

    public String getDistinctId() {
        return distinctId;
    }

    public void identify(String distinctId) {
        this.distinctId = distinctId;
    }

    /**
     * Keeps only the event name; the properties are dropped and nothing is queued for sending.
     */
    public void trackMap(String eventName, Map<String, Object> properties) {
        if (properties != null && properties.containsKey(null)) return;
        events.add(eventName);
    }

    public List<String> trackedEvents() {
        return new ArrayList<>(events);
    }

    public People getPeople() {
        return people;
    }

    /**
     * Does nothing; the real flush sends queued events and profile updates to Mixpanel.
     */
    public void flush() {
    }

    public void reset() {
        distinctId = UUID.randomUUID().toString();
        people.properties.clear();
        people.pushRegistrationId = null;
    }

    static final class PeopleImpl implements People {
        final Map<String, Object> properties = new LinkedHashMap<>();
        final List<OnMixpanelTweaksUpdatedListener> listeners = new CopyOnWriteArrayList<>();
        String distinctId;
        String pushRegistrationId;

        @Override
        public void identify(String distinctId) {
            this.distinctId = distinctId;
        }

        @Override
        public synchronized void set(String propertyName, Object value) {
            properties.put(propertyName, value);
        }

        @Override
        public void setPushRegistrationId(String registrationId) {
            pushRegistrationId = registrationId;
        }

        @Override
        public void clearPushRegistrationId() {
            pushRegistrationId = null;
        }

        @Override
        public void addOnMixpanelTweaksUpdatedListener(OnMixpanelTweaksUpdatedListener listener) {
            listeners.add(listener);
        }

        @Override
        public void removeOnMixpanelTweaksUpdatedListener(OnMixpanelTweaksUpdatedListener listener) {
            listeners.remove(listener);
        }
    }
}
