/*
 * A one-argument function applied to a Resolver. It resolves PlayerControls, selects the "default"
 * surface, and then sets playback using the animate flag captured at construction, with false as
 * the second argument.
 */
package app.publish.seekbar;

import com.talvelia.promo.share.LifecycleAwarePlayback;

import e.a.a.playback.PlayerControls;
import e.a.a.playback.Resolver;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SeekBarStateUpdater extends Lambda implements kotlin.jvm.functions.Function1 {
    public final boolean $animate;
    public final LifecycleAwarePlayback this$0;

    public SeekBarStateUpdater(LifecycleAwarePlayback lifecycleAwarePlayback, boolean z) {
        super(1);
        this.this$0 = lifecycleAwarePlayback;
        this.$animate = z;
    }

    @Override
    public Object invoke(Object obj) {
        Resolver resolver = (Resolver) obj;
        Intrinsics.checkNotNullParameter(resolver, "it");
        LifecycleAwarePlayback lifecycleAwarePlayback = this.this$0;
        // The outer playback object is only null-checked here; nothing else of it is used.
        Objects.requireNonNull(lifecycleAwarePlayback);
        // Resolved with a null argument. The cast throws ClassCastException if the resolver yields
        // anything other than PlayerControls.
        PlayerControls playerControls = (PlayerControls) resolver.resolve(null);
        playerControls.setSurface("default");
        // The surface is set before playback, so playback starts on the selected surface.
        playerControls.setPlayback(this.$animate, false);
        return Unit.INSTANCE;
    }
}
