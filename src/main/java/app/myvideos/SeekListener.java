/*
 * Seek callback that passes the playback handle and seek fraction to the paged content's
 * updateProgress.
 */
package app.myvideos;

import app.state.PagedContent;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

/** Forwards the handle and fraction it receives to a [ProgressStore]. */
public final class SeekListener extends Lambda implements Function3 {
    public final PagedContent content;

    @Override
    public Object invoke(Object handle, Object percent, Object entireTime) {
        // Arguments arrive boxed as Numbers: the handle is read as an int, the fraction as a
        // float.
        int playbackHandle = ((Number) handle).intValue();
        float seekPercent = ((Number) percent).floatValue();
        content.updateProgress(playbackHandle, seekPercent);
        return Unit.INSTANCE;
    }

    public SeekListener(MyVideosFragment fragment, PagedContent content) {
        super(3);
        this.content = content;
    }
}
