/*
 * Keeps one value in memory, writes it through to shared preferences via the subclass's persist,
 * and broadcasts each set or clear to flow collectors; load runs only when get finds the cached
 * value null.
 */
package app.cache.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.ext.AppExtensionsKt;

import kotlinx.coroutines.flow.Flow;

import kotlinx.coroutines.channels.BroadcastChannel;

public abstract class BasePrefCache<T> implements PrefCache<T> {
  public final SharedPreferences prefs;
  public final BroadcastChannel channel = AppExtensionsKt.newChannel(-2);
  public T value;

  public BasePrefCache(Context context, String name) {
    this.prefs = AppExtensionsKt.sharedPreferences(context, name);
  }

  @Override public void set(T item) {
    this.value = item;

    persist(item);

    channel.offer(item);
  }

  @Override public Flow<T> flow() {
    return kotlinx.coroutines.flow.FlowKt.asFlow(channel);
  }

  @Override public void clear() {
    this.value = null;

    persist(null);

    channel.offer(null);
  }

  @Override public T get() {
    // Null means not loaded yet, so after clear, or whenever load returns null, each get calls
    // load again.
    if (this.value == null) {
      this.value = load();
    }

    return this.value;
  }

  public abstract T load();

  public abstract void persist(T item);
}
