/*
 * Lists the toolbar inputs: back, delete, more, text input and voice input.
 */
package app.search;

public enum ToolbarAction {
  BACK,
  DELETE,
  MORE,
  TEXT_INPUT,
  VOICE_INPUT
}
