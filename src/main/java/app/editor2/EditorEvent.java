/*
 * Defines the events the editor publishes about its state. ClosedEvent, IdleEvent and ReadyEvent
 * carry nothing and expose a shared INSTANCE, while SubscriptionsEvent and VideoSelectedEvent
 * carry their payloads. Every subclass calls the marker constructor with null.
 */
package app.editor2;

import app.promo.video.PromoVideoSettings;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EditorEvent
{
    public static final class ClosedEvent extends EditorEvent
    {
        public static final ClosedEvent INSTANCE;
        
        static {
            INSTANCE = new ClosedEvent();
        }
        
        public ClosedEvent() {
            super(null);
        }
    }

    public static final class IdleEvent extends EditorEvent
    {
        public static final IdleEvent INSTANCE;
        
        static {
            INSTANCE = new IdleEvent();
        }
        
        public IdleEvent() {
            super(null);
        }
    }
    
    public static final class ReadyEvent extends EditorEvent
    {
        public static final ReadyEvent INSTANCE;
        
        static {
            INSTANCE = new ReadyEvent();
        }
        
        public ReadyEvent() {
            super(null);
        }
    }

    public static final class SubscriptionsEvent extends EditorEvent
    {
        /**
         * The SubscriptionList is kept as passed.
         */
        public final SubscriptionList subscriptions;
        
        public SubscriptionsEvent(final SubscriptionList subscriptions) {
            super(null);
            this.subscriptions = subscriptions;
        }
    }

    public static final class VideoSelectedEvent extends EditorEvent {
        public final PromoVideoSettings input;
        public final String videoId;

        /**
         * The argument order is id first, then settings, the reverse of the field declarations.
         */
        public VideoSelectedEvent(String str, PromoVideoSettings promoVideoSettings) {
            super(null);
            this.videoId = str;
            this.input = promoVideoSettings;
        }
    }

    /**
     * The marker is ignored; it only distinguishes this constructor from the no-argument one.
     */
    public EditorEvent(final DefaultConstructorMarker marker) {
    }

    public EditorEvent() {
    }
}
