/*
 * Presents one collection video as preview data for a widget. Its URLs, keyword, aspect ratio and
 * first raw id are copied at construction, so the getters return fixed values. The share address
 * is built from the video id, and reporting properties come from the video with a preview widget
 * label. createFromVideo asks the application's page router to run a CreateFromVideo call on its
 * video API.
 */
package app.home;

import app.api.client.ServerApiContext2;
import app.favorites.CreateFromVideo;
import app.favorites.PromoVideoManager;
import app.myvideos.VideoItemActions;
import app.net.response.ApiResult;
import com.renbetix.server.sync.model.media.CollectionVideo;
import com.talvelia.promo.PromoApplication;
import com.talvelia.promo.events.ReportingProperties;
import e.a.a.preview.PreviewData;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.util.Map;

public final class PreviewWidgetItem implements PreviewData {
    public final PromoApplication application;
    public final CollectionVideo video;
    public final String previewUrl;
    public final String thumbnailUrl;
    public final String rawVideoId;
    public final boolean supported;
    public final String keyword;
    public final String shareUrl;
    public final String aspectRatio;
    public final Map<String, Object> reportingProperties;

    public PreviewWidgetItem(PromoApplication application, CollectionVideo video) {
        this.application = application;
        this.video = video;
        this.previewUrl = video.getPreviewUrl();
        this.thumbnailUrl = video.getThumbnailUrl();
        // First raw id, or null when the list is empty; a null id skips the favorite callback in
        // setCallbacks.
        this.rawVideoId = kotlin.collections.CollectionsKt.firstOrNull(video.getRawVideoIds());
        this.aspectRatio = video.getAspectRatio();
        // Every item of this class reports itself as supported.
        this.supported = true;
        this.keyword = video.getKeyword();
        this.shareUrl = new StringBuilder("https://videos.example/share/")
                .append(video.getVideoId())
                .toString();
        this.reportingProperties = ReportingProperties.Companion.createFrom(video, "preview widget");
    }

    @Override public void setCallbacks(Function1<? super String, Unit> onFavoriteChanged,
            Function1<? super VideoItemActions, Unit> onMoreMenu) {
        Intrinsics.checkNotNullParameter(onFavoriteChanged, "onFavoriteChanged");
        Intrinsics.checkNotNullParameter(onMoreMenu, "onMoreMenu");
        // onFavoriteChanged runs at once with the raw id, and onMoreMenu is not called here.
        if (rawVideoId != null) {
            onFavoriteChanged.invoke(rawVideoId);
        }
    }

    @Override public Object createFromVideo(Continuation<? super ApiResult<String>> contd) {
        PromoVideoManager router = application.getPageRouter();
        // The continuation is passed straight to call, so this suspends for as long as that call
        // does.
        return router.videoApi.call(5, (kotlin.jvm.functions.Function2)
                new CreateFromVideo(
                        video.getEndpointUrl(),
                        video.getVideoId(),
                        video.getKeyword(),
                        null),
                contd);
    }

    @Override public String getAspectRatio() {
        return aspectRatio;
    }

    @Override public String getKeyword() {
        return keyword;
    }

    @Override public String getShareUrl() {
        return shareUrl;
    }

    @Override public boolean isSupported() {
        return supported;
    }

    @Override public Map<String, Object> getReportingProperties() {
        return reportingProperties;
    }

    @Override public String getPreviewUrl() {
        return previewUrl;
    }

    @Override public String getThumbnailUrl() {
        return thumbnailUrl;
    }

    @Override public String getRawVideoId() {
        return rawVideoId;
    }
}
