/*
 * Immutable pair of two int values, first and second.
 */
package app.editor.textstyle;

public final class Pair {
    public final int first;
    public final int second;

    public Pair(int first, int second) {
        this.first = first;
        this.second = second;
    }
}
