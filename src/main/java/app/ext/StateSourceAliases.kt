/*
 * Shorter names for the two nested StateSource types.
 */
package app.ext

typealias BundleSource = StateSource.BundleSource

typealias SavedStateSource = StateSource.SavedStateSource
