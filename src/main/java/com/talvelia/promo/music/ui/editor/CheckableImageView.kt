package com.talvelia.promo.music.ui.editor

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.Checkable
import androidx.appcompat.widget.AppCompatImageView
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow

/**
 * An image that a tap checks and unchecks. The listener and checkedChanges hear only a user's
 * taps, not setChecked from code, so binding a state back to the view does not loop.
 */
class CheckableImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr), Checkable {

    interface OnToggleListener {
        fun onToggle()
    }

    private var checked = false
    private var onToggleListener: OnToggleListener? = null

    init {
        isClickable = true
        setOnClickListener { toggle() }
    }

    fun setOnToggleListener(listener: OnToggleListener?) {
        onToggleListener = listener
    }

    override fun isChecked(): Boolean = checked

    override fun setChecked(checked: Boolean) {
        if (this.checked != checked) {
            this.checked = checked
            refreshDrawableState()
        }
    }

    override fun toggle() {
        setChecked(!checked)
        onToggleListener?.onToggle()
    }

    /**
     * The new checked state after each tap.
     */
    fun checkedChanges(): Flow<Boolean> = callbackFlow {
        setOnToggleListener(object : OnToggleListener {
            override fun onToggle() {
                trySend(checked)
            }
        })
        awaitClose { setOnToggleListener(null) }
    }

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        val state = super.onCreateDrawableState(extraSpace + 1)
        if (checked) {
            View.mergeDrawableStates(state, CHECKED_STATE)
        }
        return state
    }

    private companion object {
        val CHECKED_STATE = intArrayOf(android.R.attr.state_checked)
    }
}
