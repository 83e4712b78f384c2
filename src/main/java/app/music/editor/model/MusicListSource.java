package app.music.editor.model;

import com.renbetix.server.sync.model.media.Audio;

import kotlin.Pair;
import kotlinx.coroutines.flow.Flow;

/**
 * Supplies rows for a music list and reports changes to their audio.
 */
public interface MusicListSource {
    MusicListItem createItem(Audio audio);

    void refresh();

    /**
     * Each emitted pair carries an Audio and a flag that goes with it.
     */
    Flow<Pair<Audio, Boolean>> audioChanges();
}
