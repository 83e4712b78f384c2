@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.text.Editable
import android.util.Size
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView
import androidx.annotation.LayoutRes
import app.util.AfterTextChangedWatcher
import app.util.FocusLostListener
import com.google.android.material.textfield.TextInputLayout

fun View.setGone() {
    visibility = View.GONE
}

@JvmName("setGoneOf")
fun setGone(view: View) = view.setGone()

fun View.setGone(gone: Boolean) {
    visibility = if (gone) View.GONE else View.VISIBLE
}

fun View.showView() {
    visibility = View.VISIBLE
}

@JvmName("showViewOf")
fun showView(view: View) = view.showView()

fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setInvisible(invisible: Boolean) {
    visibility = if (invisible) View.INVISIBLE else View.VISIBLE
}

/**
 * False hides the view so it takes no layout space.
 */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

fun View.setShown(shown: Boolean) = setVisible(shown)

fun View.visible(visible: Boolean) = setVisible(visible)

/**
 * Leaves the view alone when it already shows text, so the cursor does not jump while typing.
 */
fun TextView.setTextIfDifferent(text: CharSequence?) {
    if (this.text.toString() != (text ?: "").toString()) {
        setText(text)
        if (this is EditText) {
            setSelection(length())
        }
    }
}

fun EditText.setTextWithSelection(text: String) {
    setText(text)
    setSelection(text.length)
}

fun TextView.onAfterTextChanged(action: (Editable) -> Unit) {
    addTextChangedListener(AfterTextChangedWatcher(action))
}

/**
 * action gets the layout's EditText each time it loses focus.
 */
fun TextInputLayout.setOnUnfocusListener(action: (EditText) -> Unit) {
    editText?.onFocusChangeListener = FocusLostListener(this, action)
}

fun TextInputLayout.onUnfocusListener(action: (EditText) -> Unit) = setOnUnfocusListener(action)

fun View.performHapticTick() {
    performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
}

/**
 * The size the view takes when nothing limits it.
 */
fun measureContentSize(view: View): Size {
    view.measure(
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED),
        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
    )
    return Size(view.measuredWidth, view.measuredHeight)
}

/**
 * Shows the menu layout in a popup over this view, right-aligned with it. A click on any item that
 * has an id dismisses the popup and passes that id to onClick.
 */
fun View.showMoreMenu(@LayoutRes menuLayout: Int, onClick: (Int) -> Unit): PopupWindow {
    val content = LayoutInflater.from(context).inflate(menuLayout, null, false)
    val popup = PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true)
    popup.isOutsideTouchable = true
    popup.elevation = 8f
    val listener = View.OnClickListener { item ->
        popup.dismiss()
        onClick(item.id)
    }
    content.forEachItem { if (it.id != View.NO_ID) it.setOnClickListener(listener) }
    val location = IntArray(2)
    getLocationOnScreen(location)
    val x = (location[0] + width - measureContentSize(content).width).coerceAtLeast(0)
    popup.showAtLocation(this, 0, x, location[1])
    return popup
}

private fun View.forEachItem(action: (View) -> Unit) {
    if (this is ViewGroup) {
        for (index in 0 until childCount) {
            getChildAt(index).forEachItem(action)
        }
    } else {
        action(this)
    }
}

/**
 * The view is shown while block runs and hidden again afterwards, also when block fails.
 */
suspend fun <T> View.showDuring(block: suspend () -> T): T {
    visibility = View.VISIBLE
    try {
        return block()
    } finally {
        visibility = View.GONE
    }
}

suspend fun <T> View.withLoading(block: suspend () -> T): T = showDuring(block)
