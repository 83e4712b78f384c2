/*
 * Suspends until the application fetches the clip API, returning its result.
 */
package app.editor

suspend fun ClipApiScope.clipApiContinuation() =
    application.fetchClipApi()
