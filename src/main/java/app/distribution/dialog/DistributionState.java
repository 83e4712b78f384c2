/*
 * Two states with no data that also count as DistributionEvents; each is one shared instance, so
 * they are told apart by identity or type.
 */
package app.distribution.dialog;

import app.distribution.model.DistributionEvent;

public abstract class DistributionState implements DistributionEvent {

    public static final class EmptyState extends DistributionState {
        public static final EmptyState instance = new EmptyState();
    }

    public static final class LoadingState extends DistributionState {
        public static final LoadingState instance = new LoadingState();
    }
}
