/*
 * Mutable volume, defaulting to 0.0f; the origin argument is accepted at construction.
 */
package app.editor.context;

class VolumeSetting(override var volume: Float = 0.0f, source: Origin = Origin.NONE) : VolumeProvider
