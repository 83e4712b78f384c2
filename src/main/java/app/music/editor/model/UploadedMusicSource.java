package app.music.editor.model;

import com.renbetix.server.sync.model.media.UploadedAudio;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * Supplies rows for uploaded audio, with a suspending callback handed to each item.
 */
public interface UploadedMusicSource {
    void refresh();

    MusicListItem createUploadedItem(UploadedAudio uploadedAudio, Function1<? super Continuation<? super Unit>, ? extends Object> callback);
}
