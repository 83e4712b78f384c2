/*
 * Defines the editor data contract: captions and music as flows, the title as a one-time Deferred,
 * and snapshot reads and setters for captions, clips, title, description and selected guid, plus
 * the shared EditorServices.
 */
package app.editor.context;

import com.renbetix.server.api.data.Caption;
import com.renbetix.server.api.data.Clip;
import com.renbetix.server.api.data.Music;

import app.api.js.EditorServices;
import kotlinx.coroutines.Deferred;
import kotlinx.coroutines.flow.Flow;

interface EditorDataSource {

    fun captionsFlow(): Flow<List<Caption>>
    fun titleFlow(): Deferred<String>
    fun musicFlow(): Flow<Music?>

    val captions2: List<Caption>
    val selectedGuid2: String?
    val clips2: List<Clip>
    var title: String?
    fun setCaptions(value: List<Caption>)
    var description: String?
    fun setClips(value: List<Clip>)
    val dataStore: EditorServices

}
