@file:JvmMultifileClass
@file:JvmName("AppExtensionsKt")

package app.ext

import android.os.Bundle
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.io.Serializable
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Deferred

/**
 * Shows dialog over this fragment and completes with its answer. The dialog finds input under
 * "input" in its arguments and answers with setFragmentResult on its parent fragment manager, using
 * the key it finds under "requestKey" and a bundle that holds the answer under "output".
 */
fun <I : Serializable?, O> Fragment.showForResult(dialog: DialogFragment, input: I): Deferred<O> {
    val result = CompletableDeferred<O>()
    val requestKey = dialog.javaClass.name
    childFragmentManager.setFragmentResultListener(requestKey, viewLifecycleOwner) { _, bundle ->
        @Suppress("UNCHECKED_CAST")
        result.complete(bundle.getSerializable("output") as O)
    }
    dialog.arguments = (dialog.arguments ?: Bundle()).apply {
        putSerializable("input", input)
        putString("requestKey", requestKey)
    }
    dialog.show(childFragmentManager, requestKey)
    return result
}
