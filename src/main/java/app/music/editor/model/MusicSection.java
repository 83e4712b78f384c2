/*
 * Three music sections, with ordinals 0 to 2 in declared order.
 */
package app.music.editor.model;

public enum MusicSection {
    LIBRARY,
    UPLOADS,
    FAVORITES
}
