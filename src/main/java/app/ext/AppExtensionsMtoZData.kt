@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.app.Activity
import android.app.Application
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.graphics.Bitmap
import android.graphics.Matrix
import android.widget.EditText
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import app.util.PreferenceDelegate
import app.util.PreferenceDelegateAlt
import app.util.PrefsStringGetter
import app.util.PrefsStringPutter
import java.io.Reader
import java.io.Serializable
import java.util.Locale
import kotlin.math.roundToInt
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KClass
import org.koin.android.ext.koin.androidApplication
import org.koin.android.ext.koin.androidContext
import org.koin.core.scope.Scope

/**
 * The one cell whose preview is active, or null.
 */
var sharedState: Any? = null

fun <K, V> mapOf(pair: Pair<K, V>): Map<K, V> = kotlin.collections.mapOf(pair)

fun <K, V> pairToMap(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

fun <T> singletonListOf(element: T): List<T> = listOf(element)

/**
 * The footage ids of one video: a list holding only its id.
 */
fun videoKey(id: String): List<String> = singletonListOf(id)

fun <T> removeAllWhere(items: MutableIterable<T>, predicate: (T) -> Boolean): Boolean = items.removeAll(predicate)

fun takeChars(text: String, count: Int): String = text.take(count)

/**
 * Lower case, with every run of characters other than letters and digits turned into one "_":
 * "Real Estate" gives "real_estate".
 */
fun toSlug(name: String): String =
    name.lowercase(Locale.US).replace(Regex("[^a-z0-9]+"), "_").trim('_')

fun <T : Any> toJavaClass(kClass: KClass<T>): Class<T> = kClass.java

fun readTextFromReader(reader: Reader): String = reader.readText()

fun Float.roundFloatToInt(): Int = roundToInt()

/**
 * A rotation of 0 returns the bitmap itself.
 */
fun rotateBitmap(bitmap: Bitmap, degrees: Float): Bitmap {
    if (degrees == 0f) {
        return bitmap
    }
    val matrix = Matrix().apply { postRotate(degrees) }
    return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
}

fun sharedPreferences(context: Context, name: String): SharedPreferences =
    context.getSharedPreferences(name, Context.MODE_PRIVATE)

/**
 * getter reads (prefs, key, default); setter writes (editor, key, value) and returns the editor.
 */
@Suppress("UNCHECKED_CAST")
fun <T> sharedPreference(
    prefs: SharedPreferences,
    key: String,
    defaultValue: T,
    getter: (SharedPreferences, String, T) -> T,
    setter: (SharedPreferences.Editor, String, T) -> SharedPreferences.Editor
): ReadWriteProperty<Any?, T> =
    PreferenceDelegate(prefs, getter, key, defaultValue, setter) as ReadWriteProperty<Any?, T>

@Suppress("UNCHECKED_CAST")
fun stringPreference(prefs: SharedPreferences, key: String, defaultValue: String?): ReadWriteProperty<Any?, String?> =
    PreferenceDelegateAlt(prefs, PrefsStringGetter.instance, key, defaultValue, PrefsStringPutter.instance)
        as ReadWriteProperty<Any?, String?>

fun Context.systemServiceOrNull(name: String): Any? = getSystemService(name)

fun text(editText: EditText): String = editText.text.toString()

fun Fragment.requireStringArgument(key: String): String =
    requireArguments().getString(key) ?: throw IllegalStateException("Missing string argument $key")

/**
 * Copies the values of source onto the intent as extras.
 */
fun Intent.putExtras(source: StateSource): Intent = when (source) {
    is StateSource.BundleSource -> putExtras(source.bundle)
    is StateSource.SavedStateSource -> {
        val state = source.state
        putExtras(bundleOf(*state.keys().map { it to state.get<Any?>(it) }.toTypedArray()))
    }
    else -> this
}

fun writeExtras(intent: Intent, source: StateSource): Intent = intent.putExtras(source)

/**
 * Starts an ACTION_VIEW intent set up by configure; when no activity can take it, onError gets
 * the failure.
 */
fun Context.startViewIntent(configure: Intent.() -> Unit, onError: (Throwable) -> Unit) {
    val intent = Intent(Intent.ACTION_VIEW).apply(configure)
    if (this !is Activity) {
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        onError(e)
    }
}

/**
 * Starts the activity on a fresh task, clearing every activity that was there.
 */
fun <T : Serializable> ActivityLauncher<T>.startAsNewTask(context: Context, params: T) {
    context.startActivity(
        newIntent(context, params).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
    )
}

fun Scope.resolveContext(): Context = androidContext()

fun Scope.resolveApplication(): Application = androidApplication()

/**
 * The value is made on first use, without locking.
 */
fun <T> surviveOrientationChanges(initializer: () -> T): Lazy<T> = lazy(LazyThreadSafetyMode.NONE, initializer)
