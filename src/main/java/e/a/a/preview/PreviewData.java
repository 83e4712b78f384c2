package e.a.a.preview;

import app.myvideos.VideoItemActions;
import app.net.response.ApiResult;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;

/**
 * One previewable item. createFromVideo is a suspend call that yields an ApiResult of a string.
 */
public interface PreviewData {
    /**
     * Takes two callbacks, one for string states and one for the item's VideoItemActions.
     */
    void setCallbacks(Function1<? super String, Unit> onState, Function1<? super VideoItemActions, Unit> onOptions);

    Object createFromVideo(Continuation<? super ApiResult<String>> continuation);

    String getKeyword();

    Map<String, Object> getReportingProperties();

    String getAspectRatio();

    String getShareUrl();

    String getPreviewUrl();

    String getRawVideoId();

    String getThumbnailUrl();

    boolean isSupported();
}
