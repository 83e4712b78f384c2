/*
 * Fills an EventBuilder for the song-selected event with trackId and channel, both read from the
 * SongSelectedEvent given at construction when invoke runs. A null builder fails the not-null
 * check before any property is put.
 */
package app.music.editor.analytics;

import app.reporting.v1.tracking.EventBuilder;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SongSelectedProperties extends Lambda implements Function1 {
    public final SongSelectedEvent event;

    @Override
    public Object invoke(Object o) {
        EventBuilder properties = (EventBuilder) o;
        Intrinsics.checkNotNullParameter(properties, "$receiver");
        properties.putProperty("trackId", event.trackId);
        properties.putProperty("channel", event.channelInfo.channel);
        return Unit.INSTANCE;
    }

    public SongSelectedProperties(SongSelectedEvent event) {
        super(1);
        this.event = event;
    }
}
