/*
 * Suspends in receive on the owner's loadMoreChannel, returning once it yields.
 */
package app.editor.media.adapter

class StockAddCollectJob(private val owner: StockMediaAdapter) {
    suspend fun run() {
        owner.loadMoreChannel.receive()
    }
}
