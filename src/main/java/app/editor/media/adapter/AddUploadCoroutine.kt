package app.editor.media.adapter

private class AddUploadCoroutine constructor(
                private val adapter: UploadedMediaAdapter
            ) {
                suspend fun add() {
                    with(adapter.loadMoreChannel) {
                        // receive is called with adapter.loadMoreChannel as its receiver.
                        receive()
                    }
                }
            }
