/*
 * Pairs a StateSource with a default value in a StateDelegateFactory.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

fun <T> StateSource.delegate(defaultValue: T): StateDelegateFactory<T> = StateDelegateFactory(this, defaultValue)
