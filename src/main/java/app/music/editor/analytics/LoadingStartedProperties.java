/*
 * Puts the channel from the LoadingStartedEvent given at construction into an EventBuilder as its
 * single property; no track id is sent for this event. A null builder fails the not-null check.
 */
package app.music.editor.analytics;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class LoadingStartedProperties extends Lambda implements Function1 {
    public final LoadingStartedEvent event;

    @Override
    public Object invoke(Object o) {
        EventBuilder properties = (EventBuilder) o;
        Intrinsics.checkNotNullParameter(properties, "$receiver");
        properties.putProperty("channel", event.channelInfo.channel);
        return Unit.INSTANCE;
    }

    public LoadingStartedProperties(LoadingStartedEvent event) {
        super(1);
        this.event = event;
    }
}
