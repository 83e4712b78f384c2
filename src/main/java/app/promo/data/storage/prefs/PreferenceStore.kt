/*
 * PreferenceStore and PrefCache are one and the same type.
 */
package app.promo.data.storage.prefs

typealias PreferenceStore<T> = app.cache.prefs.PrefCache<T>
