package app.editor

/**
 * The search screens' view-model factory under the name the catalog fragment gives it.
 */
typealias PromoViewModelFactory = SearchViewModelFactory2
