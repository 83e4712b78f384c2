/*
 * Small helpers over the standard library, Android, LiveData and Koin. Many forward to one library
 * call under another name, and a few let bits of mask swap arguments for defaults. closeFinally
 * closes a resource without losing the block's failure.
 */
@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.content.ComponentCallbacks
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.asFlow as liveDataAsFlow
import app.util.BooleanPrefsPutter
import app.util.PreferenceDelegate
import java.io.Closeable
import java.io.InputStream
import java.io.OutputStream
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.intercepted
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.Flow
import org.koin.android.ext.android.getKoin as callbacksKoin
import org.koin.core.Koin
import org.koin.core.context.KoinContextHandler
import org.koin.core.module.Module
import org.koin.dsl.module

/**
 * Copies the elements, so later changes to the array don't show in the list.
 */
fun <T> arrayToList(array: Array<out T>): List<T> = array.toList()

/**
 * A view over the array, so later changes to it show through.
 */
fun <T> asIterable(array: Array<out T>): Iterable<T> = array.asIterable()

/**
 * Observes the LiveData only while the flow is collected; a value already set is emitted first.
 */
fun <T> LiveData<T>.asFlow(): Flow<T> = liveDataAsFlow()

fun <T> listOfOne(element: T): List<T> = listOf(element)

fun <T : Any> javaClassOf(kClass: KClass<T>): Class<T> = kClass.java

fun <T> intercepted(continuation: Continuation<T>): Continuation<T> = continuation.intercepted()

fun <T> indexOf(array: Array<out T>, element: T): Int = array.indexOf(element)

fun <T> liveDataOf(value: T): MutableLiveData<T> = MutableLiveData(value)

/**
 * A plain Iterable has no size without iterating, so default stands in for it.
 */
fun Iterable<*>.collectionSizeOrDefault(default: Int): Int = if (this is Collection<*>) size else default

/**
 * False when no parts are given; an empty part matches any string.
 */
fun String.containsAny(vararg parts: String, ignoreCase: Boolean = false): Boolean =
    parts.any { contains(it, ignoreCase) }

/**
 * Closes the resource after a block. A failure while closing is added to the block's failure
 * instead of replacing it.
 */
fun Closeable?.closeFinally(cause: Throwable?) {
    when {
        this == null -> Unit
        // With no earlier failure a close exception reaches the caller.
        cause == null -> close()
        else -> try {
            close()
        } catch (closeException: Throwable) {
            // The close failure is kept on cause and not rethrown here.
            cause.addSuppressed(closeException)
        }
    }
}

/**
 * Returns the bytes copied; neither stream is closed.
 */
fun InputStream.copyStream(out: OutputStream, bufferSize: Int = DEFAULT_BUFFER_SIZE): Long = copyTo(out, bufferSize)

/**
 * Bit 2 of mask replaces bufferSize with DEFAULT_BUFFER_SIZE.
 */
fun copyStream(input: InputStream, out: OutputStream, bufferSize: Int, mask: Int): Long =
    input.copyTo(out, if (mask and 2 != 0) DEFAULT_BUFFER_SIZE else bufferSize)

@JvmName("copyTo\$default")
fun copyToDefault(input: InputStream, out: OutputStream, bufferSize: Int, mask: Int): Long =
    copyStream(input, out, bufferSize, mask)

/**
 * Synchronized mode: the initializer runs at most once even when several threads ask at once.
 */
fun <T> lazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

/**
 * PUBLICATION may run the initializer on several threads but keeps the first value; NONE has no
 * locking.
 */
fun <T> lazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

fun <T> createSynchronizedLazy(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

fun <T> lazySync(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

fun <T> lazySynchronized(initializer: () -> T): Lazy<T> = kotlin.lazy(initializer)

fun <T> createLazy(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

fun <T> createLazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

fun <T> lazyMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

fun <T> lazyThreadUnsafe(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

fun <T> lazyWithMode(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

/**
 * A plain lazy: the value comes only from initializer.
 */
fun <T> inject(mode: LazyThreadSafetyMode, initializer: () -> T): Lazy<T> = kotlin.lazy(mode, initializer)

fun getGlobalKoin(): Koin = KoinContextHandler.get()

fun ComponentCallbacks.getKoin(): Koin = callbacksKoin()

/**
 * Bits 1 and 2 of mask reset createdAtStart and override to false.
 */
fun createModule(createdAtStart: Boolean, override: Boolean, declaration: Module.() -> Unit, mask: Int): Module =
    module(
        if (mask and 1 != 0) false else createdAtStart,
        if (mask and 2 != 0) false else override,
        declaration
    )

@JvmName("createModule\$default")
fun createModuleDefault(createdAtStart: Boolean, override: Boolean, declaration: Module.() -> Unit, mask: Int): Module =
    createModule(createdAtStart, override, declaration, mask)

/**
 * MODE_PRIVATE limits the file to this app; the same name gives the same instance within the
 * process.
 */
fun getSharedPrefs(context: Context, name: String): SharedPreferences =
    context.getSharedPreferences(name, Context.MODE_PRIVATE)

/**
 * The reader returns the stored boolean, or default when the key is absent; writes go through
 * BooleanPrefsPutter.instance.
 */
@Suppress("UNCHECKED_CAST")
fun booleanPreference(preferences: SharedPreferences, key: String, default: Boolean): ReadWriteProperty<Any?, Boolean> =
    PreferenceDelegate(
        preferences,
        { prefs: SharedPreferences, name: String, fallback: Boolean -> prefs.getBoolean(name, fallback) },
        key,
        default,
        BooleanPrefsPutter.instance
    ) as ReadWriteProperty<Any?, Boolean>
