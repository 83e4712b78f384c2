/*
 * A single action that takes no arguments and returns nothing, run on demand.
 */
package app.editor.textstyle;

public interface Callback {
    void call();
}
