/*
 * Preview content for a single item built from a PreviewBody: the body becomes one PreviewCell,
 * which is the only entry of a list. getItems exposes that list directly, and getChanges exposes
 * it as a flow that emits one Paged change and then completes. The position always starts at 0 and
 * the content type is fixed; only full-screen mode comes from the caller.
 */
package app.editor;

import com.renbetix.server.api.data.PreviewBody;
import app.flow.IndexedList;
import app.flow.ListChange;
import app.flow.WrappedList;
import app.ext.AppExtensionsKt;
import app.editor.PreviewContent;
import com.talvelia.promo.PromoApplication;
import e.a.a.preview.PreviewData;
import e.a.a.preview.ProjectState;

import java.util.List;

public final class DeepLinkPreview implements PreviewContent {
    /**
     * Holds exactly one PreviewCell.
     */
    public final IndexedList<PreviewData> previewData;
    public final kotlinx.coroutines.flow.Flow<ListChange.Paged<PreviewData>> dataFlow;
    public final ProjectState mediaType;
    public final boolean expanded;

    public DeepLinkPreview(PreviewBody previewBody, PromoApplication application, boolean fullScreen) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(previewBody, "$this$toPreviewItem");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(application, "app");
        List list = AppExtensionsKt.singletonListOf(new PreviewCell(application, previewBody));
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(list, "$this$toDataList");
        this.previewData = new WrappedList(list);
        ListChange.Paged page = new ListChange.Paged<>(this.previewData);
        // flowOf emits this single page to each collector and then ends, so collectors receive no
        // further pages.
        this.dataFlow = kotlinx.coroutines.flow.FlowKt.flowOf(page);
        this.mediaType = ProjectState.COLLECTION_OR_FOOTAGE;
        this.expanded = fullScreen;
    }

    @Override
    public kotlinx.coroutines.flow.Flow<ListChange.Paged<PreviewData>> getChanges() {
        return this.dataFlow;
    }

    @Override
    public int getInitialPosition() {
        return 0;
    }

    @Override
    public ProjectState getContentType() {
        return this.mediaType;
    }

    @Override
    public boolean isFullScreen() {
        return this.expanded;
    }

    @Override
    public IndexedList<PreviewData> getItems() {
        return this.previewData;
    }
}
