/*
 * Turns the next JSON value in a stream into SubscriptionInfo through Gson, offered as one
 * reusable two-argument function through INSTANCE.
 */
package app.api.request;

import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.renbetix.server.sync.model.auth.SubscriptionInfo;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

public final class SubscriptionInfoReader extends Lambda<SubscriptionInfo> implements Function2<Gson, JsonReader, SubscriptionInfo> {
    public static final SubscriptionInfoReader INSTANCE = new SubscriptionInfoReader();

    public SubscriptionInfoReader() {
        super(2);
    }

    @Override
    public SubscriptionInfo invoke(Gson gson, JsonReader reader) {
        // Gson consumes one value starting at the reader's current token and maps its fields onto
        // SubscriptionInfo.
        return (SubscriptionInfo)gson.fromJson(reader, SubscriptionInfo.class);
    }
}
