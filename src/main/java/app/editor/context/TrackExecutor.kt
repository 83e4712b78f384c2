package app.editor.context;

/**
 * Runs actions tied to a media kind.
 */
interface TrackExecutor {
    /**
     * Suspends until the action finishes and returns the action's own result.
     */
    suspend fun <R> execute(kind: MediaKind, action: suspend () -> R): R
}
