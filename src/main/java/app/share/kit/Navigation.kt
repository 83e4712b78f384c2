package app.share.kit

import app.ui.callback.DialogNavigator

/** Shows [screen] on top of the dialog's menu stack, opening the dialog when the stack was empty. */
fun <T> DialogNavigator<T>.open(screen: T) = onResult(screen, false)
