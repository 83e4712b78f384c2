/*
 * Evaluates a script that asks the editor's JS api for the async 'createFinalVideo' data and reads
 * the reply with AsyncFieldReader.
 */
package app.editor2

import app.api.js.AsyncFieldReader
import app.api.js.EditorServices
import app.api.js.ScriptResult

object CreateResultCoroutine : suspend (EditorServices) -> ScriptResult<*> {
    override suspend fun invoke(value: EditorServices): ScriptResult<*> {
        return with(value) {
            val cmd = "api.getAsyncData('createFinalVideo');"
            apiHandler.executor.evaluate(cmd, AsyncFieldReader.INSTANCE)
        }
    }
}
