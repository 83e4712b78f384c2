/*
 * Holds one media entry's preview and thumbnail URLs, its output source and a suspend callback
 * that removes it, and the constructor rejects any null argument. UploadedMediaAdapter loads
 * thumbnailUrl into a cell and looks entries up by reference, since no equals is defined here.
 */
package app.editor.media;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class MediaItem {

    public final String previewUrl;
    public final String thumbnailUrl;

    public final MediaSource output;

    /**
     * Suspend function with no parameters in its JVM shape: it takes the caller's Continuation and
     * returns either a value or the coroutine suspension marker.
     */
    public final Function1<Continuation<? super Unit>, Object> remove;

    public MediaItem(String previewUrl, String thumbnailUrl, MediaSource output, Function1<? super Continuation<? super Unit>, ?> remove) {
        Intrinsics.checkNotNullParameter(previewUrl, "previewUrl");
        Intrinsics.checkNotNullParameter(thumbnailUrl, "thumbnailUrl");
        Intrinsics.checkNotNullParameter(output, "output");
        Intrinsics.checkNotNullParameter(remove, "remove");

        this.previewUrl = previewUrl;
        this.thumbnailUrl = thumbnailUrl;
        this.output = output;
        this.remove = (Function1<Continuation<? super Unit>, Object>) remove;
    }
}
