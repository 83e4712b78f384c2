package app.editor.clip.analytics

import app.ext.buildFromConfig
import app.tracking.EventList
import clip.editor.analytics.EditorEventHolder
import com.renbetix.server.api.data.ClipType

/*
 * Events of the clip menu in the editor. The clip type is sent in lower case.
 */

/** The replace button was clicked on a clip of the given type. */
fun EditorEventHolder.replaceClick(type: ClipType): EventList = buildFromConfig {
    trackDefault("replace clip clicked") {
        it.putProperty("clipType", type.name.lowercase())
    }
}

/** The trim and fit button was clicked on a video clip. */
fun EditorEventHolder.trimEvent(): EventList = buildFromConfig {
    trackDefault("trim and fit clicked") {}
}

/** The clip menu was opened on a video clip. */
fun EditorEventHolder.clipMenuOpened(): EventList = buildFromConfig {
    trackDefault("clip menu opened") {}
}

/** The clip menu was opened on a photo clip. */
fun EditorEventHolder.photoEditorOpened(): EventList = buildFromConfig {
    trackDefault("photo menu opened") {}
}
