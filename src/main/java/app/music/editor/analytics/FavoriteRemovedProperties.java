/*
 * Fills an EventBuilder for the favorite-removed event with trackId and channel, reading both from
 * the FavoriteRemovedEvent given at construction at the moment invoke runs. A null builder fails
 * the not-null check before any property is put.
 */
package app.music.editor.analytics;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class FavoriteRemovedProperties extends Lambda implements Function1 {
    public final FavoriteRemovedEvent event;

    @Override
    public Object invoke(Object o) {
        EventBuilder properties = (EventBuilder) o;
        Intrinsics.checkNotNullParameter(properties, "$receiver");
        properties.putProperty("trackId", event.trackId);
        properties.putProperty("channel", event.channelInfo.channel);
        return Unit.INSTANCE;
    }

    public FavoriteRemovedProperties(FavoriteRemovedEvent event) {
        super(1);
        this.event = event;
    }
}
