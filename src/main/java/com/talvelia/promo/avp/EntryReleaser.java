/*
 * Used as a predicate over entries whose value is a NativePlayer: for each entry it marks the
 * player released, opens its gate and sets its volume to zero, then answers true.
 */
package com.talvelia.promo.avp;

import e.a.a.playback.NativePlayer;

import java.util.Map;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Releases the player of a map entry and reports the entry as removable.
 */
public final class EntryReleaser extends Lambda implements Function1 {
    public static final EntryReleaser INSTANCE = new EntryReleaser();

    @Override
    public Object invoke(Object item) {
        Map.Entry entry = (Map.Entry) item;
        NativePlayer value = (NativePlayer) entry.getValue();
        value.released = true;
        value.gate.open();
        value.setVolume(0.0F);
        return Boolean.TRUE;
    }

    public EntryReleaser() {
        // The arity passed to Lambda is one, matching Function1's single argument.
        super(1);
    }
}
