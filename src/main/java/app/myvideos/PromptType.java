/*
 * The two kinds of prompt: rate us and discover web.
 */
package app.myvideos;

public enum PromptType {
    RATE_US,
    DISCOVER_WEB
}
