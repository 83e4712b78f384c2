/*
 * On each ContentObserver change callback, reads the stream volume again and compares it with the
 * previous reading. It then offers VolumeUp or VolumeDown with the new level to a broadcast
 * channel, exposed as volumeFlow, which SystemEventsObserver collects. A reading equal to the last
 * one emits nothing but still updates the stored level.
 */
package app.reporting.v1.tracking;

import android.content.Context;
import android.database.ContentObserver;
import android.media.AudioManager;
import android.os.Handler;

import app.ext.AppExtensionsKt;

public final class VolumeObserver extends ContentObserver {
    public final kotlinx.coroutines.flow.Flow<VolumeChange> volumeFlow;
    public final kotlinx.coroutines.channels.BroadcastChannel<VolumeChange> events;
    public final Context context;
    /**
     * The previous reading, seeded by readVolume in the constructor. It is -1 when no audio
     * service was found.
     */
    public int lastVolume;

    public VolumeObserver(Context context) {
        // new Handler() binds to the calling thread's Looper. The constructor must therefore run
        // on a thread that has one, and onChange is delivered there.
        super(new Handler());
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(context, "context");
        this.context = context;
        this.events = AppExtensionsKt.createBroadcastChannel(-2);
        this.volumeFlow = kotlinx.coroutines.flow.FlowKt.asFlow(this.events);
        this.lastVolume = this.readVolume();
    }

    // Volume of stream 3, or -1 when there is no audio service
    public final int readVolume() {
        int volume = -1;
        AudioManager manager = (AudioManager) AppExtensionsKt.systemServiceOrNull(this.context, "audio");
        if (manager != null) {
            volume = manager.getStreamVolume(3);
        }

        return volume;
    }

    @Override
    public void onChange(boolean selfChange) {
        super.onChange(selfChange);
        int volume = this.readVolume();
        // For example, with a last level of 4: a new 6 offers VolumeUp(6), a new 0 offers
        // VolumeDown(0), and a new 4 offers nothing. offer's result is not checked.
        if (volume > this.lastVolume) {
            this.events.offer(new VolumeObserver.VolumeChange.VolumeUp(volume));
        } else if (volume < this.lastVolume) {
            this.events.offer(new VolumeObserver.VolumeChange.VolumeDown(volume));
        }

        // Updated on every callback, so each comparison is against the reading just before it.
        this.lastVolume = volume;
    }

    /**
     * level holds the volume read after the change. The two subclasses differ only in direction.
     */
    public abstract static class VolumeChange {
        public final int level;

        public static final class VolumeDown extends VolumeObserver.VolumeChange {
            public VolumeDown(int level) {
                super(level, (kotlin.jvm.internal.DefaultConstructorMarker)null);
            }
        }

        public static final class VolumeUp extends VolumeObserver.VolumeChange {
            public VolumeUp(int level) {
                super(level, (kotlin.jvm.internal.DefaultConstructorMarker)null);
            }
        }

        public VolumeChange(int level, kotlin.jvm.internal.DefaultConstructorMarker marker) {
            this.level = level;
        }
    }
}
