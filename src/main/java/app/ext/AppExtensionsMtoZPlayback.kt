@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import app.media.filmstrip.events
import com.google.android.exoplayer2.Player
import e.a.a.playback.PlayerControls

/**
 * Prepares the player without starting it, so a later start is quick.
 */
fun PlayerControls.preload() = setPlayback(false, false)

/**
 * Bits 1 and 2 of defaults put back the default false of the first and second argument.
 */
fun setPlaybackWithDefaults(controls: PlayerControls, playing: Boolean, prepare: Boolean, defaults: Int, marker: Any?) =
    controls.setPlayback(if (defaults and 1 != 0) false else playing, if (defaults and 2 != 0) false else prepare)

fun Player.playerEvents() = events()
