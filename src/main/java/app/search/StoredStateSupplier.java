package app.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import s0.q.f0;

public final class StoredStateSupplier extends Lambda implements Function0 {
  public final VideoCell.SearchStateFactory factory;

  @Override
  public Object invoke() {
    VideoCell cell = this.factory.cell;
    String key = cell.searchQuery;
    // Without a search query, each call returns a new f0 instead of a stored one.
    return key != null ? cell.application.getStateStore().get(key) : new f0<>();
  }

  public StoredStateSupplier(VideoCell.SearchStateFactory factory) {
    super(0);
    this.factory = factory;
  }
}
