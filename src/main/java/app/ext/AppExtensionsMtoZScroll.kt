@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import androidx.recyclerview.widget.RecyclerView
import app.flowbinding.scrollEvents as recyclerScrollEvents

/**
 * Scroll state changes and scroll distances of the list, as they happen.
 */
fun RecyclerView.scrollEvents() = recyclerScrollEvents()
