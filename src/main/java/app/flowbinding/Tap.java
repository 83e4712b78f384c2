/*
 * A ViewEvent marker subclass with no fields or behaviour of its own.
 */
package app.flowbinding;

public final class Tap extends ViewEvent.Marker {
}
