/*
 * Event type with two predefined constants, Shown and Dismissed, each a distinct anonymous
 * instance.
 */
package app.distribution.model;

public interface DistributionEvent {
    DistributionEvent Shown = new DistributionEvent() { };

    DistributionEvent Dismissed = new DistributionEvent() { };
}
