package app.dialog

import android.app.AlertDialog
import android.content.Context

/**
 * A title, a message, a cancel button and, when confirm is given, a confirm button that runs
 * onConfirm.
 */
class ConfirmDialog private constructor() {
    companion object {
        fun show(context: Context, title: Int, message: Int, cancel: Int, confirm: Int?, onConfirm: () -> Unit): AlertDialog {
            val builder = AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setNegativeButton(cancel) { dialog, _ -> dialog.dismiss() }
            if (confirm != null) {
                builder.setPositiveButton(confirm) { _, _ -> onConfirm() }
            }
            return builder.show()
        }
    }
}
