/*
 * Base for clipboard channel events. Its one subtype, Disabled, is a stateless singleton, and the
 * marker argument is unused, so subclasses pass null.
 */
package app.distribution.clipboard;

import app.distribution.model.DistributionEvent;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ShareChannelBase implements DistributionEvent {
    public ShareChannelBase(DefaultConstructorMarker marker) {}

    public static final class Disabled extends ShareChannelBase {
        public static final ShareChannelBase.Disabled INSTANCE = new ShareChannelBase.Disabled();

        public Disabled() {
            super(null);
        }
    }
}
