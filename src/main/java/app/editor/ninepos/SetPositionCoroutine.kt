/*
 * Applies a position to one caption or logo: it sends an analytics event, runs a setPosition
 * script through the handler for the item's TitleMode, pushes the returned captions into the
 * editor, then renders and returns the view to idle.
 */
package app.editor.ninepos

import app.api.js.EditorServices
import app.editor2.TitleMode
import app.ext.payloadOrThrow

internal suspend fun setPosition(
    services: EditorServices,
    component: EditorStateViewModel,
    position: String
) {
    // For guid g1 and position p this yields setPosition('g1', 'p').
    val code = "setPosition('${component.guid}', '$position')"
    if (component.type == TitleMode.CAPTION) {
        component.reporter.sendPositionEvent(
            "Caption editor - position clicked",
            position
        )
    } else if (component.type == TitleMode.LOGO) {
        component.reporter.sendPositionEvent(
            "logo position changed",
            position
        )
    }
    // The when covers CAPTION and LOGO with no else branch. If payloadOrThrow throws, the caption
    // update, render and idle steps after it do not run.
    val res = when (component.type) {
        TitleMode.CAPTION -> services.captionHandler.evaluate(code).payloadOrThrow()
        TitleMode.LOGO -> services.logoHandler.loadCaptions(code).payloadOrThrow()
    }
    val captions = res.captions
    // update UI
    component.editor.setCaptions(captions)
    // render
    services.viewHandler.render(component.guid)
    // go to idle
    services.viewHandler.goToIdle2(component.guid)
}
