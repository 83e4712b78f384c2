/*
 * Another name for StateSource.SavedStateSource in this package.
 */
package app.ext.state

import app.ext.StateSource

typealias SavedStateProperties = StateSource.SavedStateSource
