package com.talvelia.promo.preview

import app.editor.PromoViewModel
import app.myvideos.VideoItemActions
import com.talvelia.promo.avp.MediaPlayback
import e.a.a.preview.PreviewEvent

/*
 * The names PreviewFragment uses for the players and the pager events.
 */

val PromoViewModel.players: MediaPlayback get() = playback

/** A configuration that asks for no player pauses them all. */
fun MediaPlayback.stopAll() = configure { }

val PreviewEvent.Progress.page: Int get() = position

val PreviewEvent.Play.animated: Boolean get() = first

val PreviewEvent.Play.showNotSupportedDialog: Boolean get() = second

val PreviewEvent.Options.project: VideoItemActions get() = myVideoOptions
