package app.search;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import androidx.lifecycle.MutableLiveData;

public final class StoredStateSupplier extends Lambda implements Function0 {
  public final VideoCell.SearchStateFactory factory;

  @Override
  public Object invoke() {
    VideoCell cell = this.factory.cell;
    String key = cell.searchQuery;
    // Without a search query, each call returns a new MutableLiveData instead of a stored one.
    return key != null ? cell.application.getFavoritesCache().observeFavorite(key) : new MutableLiveData<>();
  }

  public StoredStateSupplier(VideoCell.SearchStateFactory factory) {
    super(0);
    this.factory = factory;
  }
}
