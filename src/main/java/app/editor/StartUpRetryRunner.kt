package app.editor

/**
 * The start-up component a screen's view model hands to its feeds: I/O trouble and the end of all
 * start-up work each reach the given callback.
 */
class StartUpRetryRunner(onIOException: () -> Unit, onFinished: () -> Unit) :
    StartUpComponent by StartUpManager(onIOException, onFinished)
