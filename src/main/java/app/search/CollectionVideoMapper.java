/*
 * Turns a CollectionVideo into PreviewData using the preview settings of the owning
 * CollectionSource's view model, fetched again on every call.
 */
package app.search;

import app.ext.AppExtensionsKt;

import com.renbetix.server.sync.model.media.CollectionVideo;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CollectionVideoMapper extends Lambda implements Function1 {
  /**
   * Only 0 and 1 are handled; any other kind makes invoke throw a NullPointerException.
   */
  public final int kind;
  public final Object owner;

  // Kind 1 maps the item list, kind 0 the change flow; both build the same preview data.
  @Override
  public final Object invoke(Object o) {
    int i = this.kind;
    if (i != 0) {
      if (i != 1) {
        throw null;
      }
      CollectionVideo video = (CollectionVideo) o;
      // The owner is cast to CollectionSource, so an owner of any other type fails here with
      // ClassCastException.
      return AppExtensionsKt.toPreviewData(video, AppExtensionsKt.getPreviewSettings(((CollectionSource) this.owner).viewModel));
    }
    CollectionVideo video = (CollectionVideo) o;
    return AppExtensionsKt.toPreviewData(video, AppExtensionsKt.getPreviewSettings(((CollectionSource) this.owner).viewModel));
  }

  public CollectionVideoMapper(int kind, Object owner) {
    super(1);
    this.kind = kind;
    this.owner = owner;
  }
}
