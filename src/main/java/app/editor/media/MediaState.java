/*
 * Models the media panel as exactly one of three states: Idle with no data, Failed carrying a
 * LogoLoadMode cause, or Subscribed carrying a SubscriptionList. Each subclass passes null to the
 * marker constructor, which ignores its argument, and the two data-carrying subclasses reject a
 * null payload.
 */
package app.editor.media;

import app.editor2.SubscriptionList;
import app.editor.logo.LogoLoadMode;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class MediaState {

    public MediaState(DefaultConstructorMarker marker) {
    }

    public MediaState() {
    }

    public static final class Idle extends MediaState {

        public static final Idle INSTANCE = new Idle();

        /**
         * The constructor is public, so instances other than INSTANCE can exist; test with
         * instanceof rather than comparing against INSTANCE.
         */
        public Idle() {
            super(null);
        }
    }

    public static final class Failed extends MediaState {

        public final LogoLoadMode cause;

        public Failed(LogoLoadMode cause) {
            super(null);

            Intrinsics.checkNotNullParameter(cause, "cause");
            this.cause = cause;
        }
    }

    public static final class Subscribed extends MediaState {

        public final SubscriptionList subscriptions;

        public Subscribed(SubscriptionList subscriptions) {
            super(null);
            Intrinsics.checkNotNullParameter(subscriptions, "subscriptions");

            this.subscriptions = subscriptions;
        }
    }
}
