/*
 * Forwards a TextView's editor action ids into a coroutine producer: collectEditorActions installs
 * a listener that offers each id to the ProducerScope, then suspends until the scope closes.
 */
package app.animation

import android.view.KeyEvent
import android.widget.TextView
import app.ext.safeOffer
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

/**
 * Emits the action ids of the editor actions performed on [textView].
 */
@ExperimentalCoroutinesApi
class EditorActionsFlow(private val textView: TextView)
{
    suspend fun ProducerScope<Int>.collectEditorActions() {
        textView.setOnEditorActionListener(EditorActionListener(this))
        // Suspends until the channel closes or is cancelled, then detaches the listener.
        awaitClose { textView.setOnEditorActionListener(null) }
    }

    private class EditorActionListener(private val channel: ProducerScope<Int>) :
        TextView.OnEditorActionListener {
        override fun onEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean
        = channel.safeOffer(actionId)
    }
}
