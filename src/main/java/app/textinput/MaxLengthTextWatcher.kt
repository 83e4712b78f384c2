/*
 * Caps an Editable at maxLength characters by rewriting each edit after it happens.
 * beforeTextChanged saves the old text, onTextChanged builds the capped result into filtered, and
 * afterTextChanged swaps it in, so the three must run in that order for each edit.
 */
package app.textinput

import android.text.Editable
import android.text.TextWatcher

class MaxLengthTextWatcher(private val maxLength: Int) : TextWatcher {

    /**
     * Set while clear and append run, because those edits fire this watcher again.
     */
    private var updating = false
    private lateinit var beforeChange: String
    private lateinit var filtered: String

    override fun afterTextChanged(s: Editable) {
        if (!updating && filtered != s.toString()) {
            updating = true
            s.clear()
            s.append(filtered)
            updating = false
        }
    }

    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
        if (!updating) {
            beforeChange = s.toString()
        }
    }

    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        if (!updating) {
            var text = s.toString()
            if (text.length > maxLength) {
                val extra = text.length - maxLength
                // Old prefix, the inserted text cut to fit, then the old tail
                text = buildString {
                    append(beforeChange.substring(0, start))
                    append(text.substring(start, (start + count - extra)))
                    val excludeBefore = maxLength - length
                    val include = beforeChange.length - excludeBefore
                    append(beforeChange.substring(include, beforeChange.length))
                }
            }
            filtered = text
        }
    }
}
