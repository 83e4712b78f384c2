/*
 * Names the app.editor.logo picker view model and factory in this package.
 */
package app.promo.mobile.editor.logo

typealias LogoPickerViewModel = app.editor.logo.LogoPickerViewModel

typealias LogoPickerViewModelFactory = app.editor.logo.PickerViewModelFactory
