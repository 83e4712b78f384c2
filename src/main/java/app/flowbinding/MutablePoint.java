/*
 * A Point2 whose coordinates are plain public mutable fields, so one instance can be updated and
 * read again.
 */
package app.flowbinding;

public final class MutablePoint extends ViewEvent.Point2 {
    public int x;
    public int y;

    @Override
    public int getX() {
        return this.x;
    }

    @Override
    public int getY() {
        return this.y;
    }
}
