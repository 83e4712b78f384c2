/*
 * Fills an EventBuilder for the song-played event with trackId, timeToPlay and channel, in that
 * order, reading all three from the SongPlayedEvent given at construction. A null builder fails
 * the not-null check before any property is put.
 */
package app.music.editor.analytics;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongPlayedProperties extends Lambda implements Function1 {
    public final SongPlayedEvent event;

    @Override
    public Object invoke(Object o) {
        EventBuilder properties = (EventBuilder) o;
        Intrinsics.checkNotNullParameter(properties, "$receiver");
        properties.putProperty("trackId", event.trackId);
        properties.putProperty("timeToPlay", event.timeToPlay);
        properties.putProperty("channel", event.channelInfo.channel);
        return Unit.INSTANCE;
    }

    public SongPlayedProperties(SongPlayedEvent event) {
        super(1);
        this.event = event;
    }
}
