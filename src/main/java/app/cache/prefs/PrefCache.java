/*
 * Contract for one cached value that can be read, set, cleared and observed.
 */
package app.cache.prefs;

import kotlinx.coroutines.flow.Flow;

public interface PrefCache<T> {
  void set(T item);

  Flow<T> flow();

  void clear();

  T get();
}
