/*
 * One previewable video built from a PreviewBody. The constructor copies what the preview needs
 * (URLs, ratio, keyword, first raw id and reporting properties) and builds a share link, and the
 * getters return those copies. setCallbacks reports the raw id right away. createFromVideo runs a
 * CreateFromVideo request through the page router's video API, using the body's edit URL, id and
 * keyword.
 */
package app.editor;

import app.util.GsonHelper;
import com.renbetix.server.api.data.PreviewBody;
import app.favorites.PromoVideoManager;
import app.net.response.ApiResult;
import com.talvelia.promo.events.ReportingProperties;
import app.favorites.CreateFromVideo;
import com.talvelia.promo.PromoApplication;
import app.myvideos.VideoItemActions;
import e.a.a.preview.PreviewData;

import java.util.Map;

import kotlin.coroutines.Continuation;

public final class PreviewCell implements PreviewData {
    /**
     * Supplies the page router that createFromVideo uses.
     */
    public final PromoApplication application;
    public final boolean isShareable;
    public final String keyword;
    public final Map<String, Object> properties;
    public final String ratio;
    public final String shareUrl;
    public final String thumbnailUrl;
    /**
     * First entry of the body's raw id list, or null when that list is empty. For example, raw ids
     * ["a","b"] give "a".
     */
    public final String videoIds;
    public final String videoUrl;
    /**
     * Kept so that createFromVideo reads the edit URL, video id and keyword from the body when it
     * is called.
     */
    public final PreviewBody previewBody;

    public PreviewCell(PromoApplication app, PreviewBody previewBody2) {
        this.application = app;
        this.previewBody = previewBody2;
        this.videoUrl = previewBody2.getVideoUrl();
        this.thumbnailUrl = previewBody2.getVideoThumbnail();
        this.videoIds = kotlin.collections.CollectionsKt.firstOrNull(previewBody2.getRawVideoIds());
        this.ratio = previewBody2.getRatio();
        this.isShareable = true;
        this.keyword = previewBody2.getKeyword();
        // Fixed share prefix followed by the body's video id, not the raw id.
        this.shareUrl = GsonHelper.newShareBuilder("https://videohost.example/share/").append(previewBody2.getVideoId()).toString();
        this.properties = ReportingProperties.Companion.createFrom(previewBody2);
    }

    @Override
    public String getKeyword() {
        return this.keyword;
    }

    @Override
    public Map<String, Object> getReportingProperties() {
        return this.properties;
    }

    @Override
    public String getAspectRatio() {
        return this.ratio;
    }

    @Override
    public String getShareUrl() {
        return this.shareUrl;
    }

    @Override
    public String getThumbnailUrl() {
        return this.thumbnailUrl;
    }

    @Override
    public String getRawVideoId() {
        return this.videoIds;
    }

    @Override
    public String getPreviewUrl() {
        return this.videoUrl;
    }

    /**
     * onFavoriteChanged is called at once with the raw id, and not called at all when the body has
     * no raw id.
     */
    @Override
    public void setCallbacks(kotlin.jvm.functions.Function1<? super String, kotlin.Unit> onFavoriteChanged, kotlin.jvm.functions.Function1<? super VideoItemActions, kotlin.Unit> onMoreMenu) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onFavoriteChanged, "onFavoriteChanged");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(onMoreMenu, "onMoreMenu");
        String videoIds2 = this.videoIds;
        if (videoIds2 != null) {
            onFavoriteChanged.invoke(videoIds2);
        }
    }

    /**
     * Always true, because isShareable is set to true in the constructor.
     */
    @Override
    public boolean isSupported() {
        return this.isShareable;
    }

    /**
     * Passes the caller's continuation through to the video API call, so the caller's coroutine
     * resumes with the ApiResult holding a string.
     */
    @Override
    public Object createFromVideo(Continuation<? super ApiResult<String>> dVar) {
        PromoVideoManager repositoryHost = this.application.getPageRouter();
        String editUrl = this.previewBody.getEditUrl();
        String videoId = this.previewBody.getVideoId();
        String keyword2 = this.previewBody.getKeyword();
        return repositoryHost.videoApi.call(5, (kotlin.jvm.functions.Function2) new CreateFromVideo(editUrl, videoId, keyword2, null), dVar);
    }
}
