/*
 * Two modes for loading logos, network or general; no behavior is attached to either value.
 */
package app.editor.logo;

public enum LogoLoadMode {
    NETWORK,
    GENERAL
}
