/*
 * Read-only access to a volume, written through VolumeSetting.
 */
package app.editor.context;

interface VolumeProvider {
    val volume: Float
}
