/*
 * Stores one object of the given class as a JSON string under a single preference key, using Gson
 * in both directions and a string-preference delegate from the app's extensions for the actual
 * read and write.
 */
package app.cache.prefs;

import android.content.Context;

import app.ext.AppExtensionsKt;

import kotlin.jvm.internal.MutablePropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KClass;
import kotlin.reflect.KProperty;

public class JsonPrefCache<T> extends BasePrefCache<T> {
  // Property reference handed to the "jsonified" delegate on every access.
  public static final KProperty[] DELEGATED_PROPERTIES = new KProperty[] {
      Reflection.mutableProperty1(
          new MutablePropertyReference1Impl(
              JsonPrefCache.class,
              "jsonified",
              "getJsonified()Ljava/lang/String;",
              0
          )
      )
  };
  public final KClass<T> itemClass;
  public final com.google.gson.Gson serializer = new com.google.gson.Gson();
  public final ReadWriteProperty<Object, String> jsonified;

  public JsonPrefCache(
      Context context,
      String name,
      String key,
      KClass<T> itemClass
  ) {
    super(context, name);
    this.itemClass = itemClass;

    this.jsonified = AppExtensionsKt.stringPreference(prefs, key, null);
  }

  @Override public T load() {
    // If the stored string is null, Gson returns null instead of throwing, so the cached value
    // stays null and the next get loads again.
    String json = this.jsonified.getValue(this, DELEGATED_PROPERTIES[0]);

    return this.serializer.fromJson(json, AppExtensionsKt.toJavaClass(itemClass));
  }

  @Override public void persist(T item) {
    // Gson writes a null item as the text "null", which load reads back as null, so a clear
    // round-trips.
    String json = this.serializer.toJson(item);

    this.jsonified.setValue(this, DELEGATED_PROPERTIES[0], json);
  }
}
