/*
 * Shows a grid of position cells for a caption or a logo and applies the one tapped. The guid and
 * toolbarType arguments select the item and its TitleMode for an EditorStateViewModel. A tap on a
 * cell queues setPosition as a runCommand job, while a tap on the root view backs out through
 * tryUndo.
 */
package app.editor.ninepos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.editor2.ComponentViewModelFactory
import app.editor2.TitleMode
import app.ext.performHapticTick
import app.ext.provideEditorManager
import app.ext.provideEditorReporter
import com.renbetix.mobile.R

class NinePositionFragment : Fragment() {
    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_nine_position, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val guid = arguments?.getString("guid") ?: throw IllegalStateException()
        // toolbarType must be the exact name of a TitleMode constant; any other string makes
        // valueOf throw IllegalArgumentException.
        val toolbarType = arguments?.getString("toolbarType") ?: throw IllegalStateException()

        val editor = provideEditorManager(this)
        val reporter = provideEditorReporter(this)

        val factory = ComponentViewModelFactory(
            editor, guid, TitleMode.valueOf(toolbarType), reporter
        )
        val component = ViewModelProvider(this, factory).get(EditorStateViewModel::class.java)

        // a tap outside the grid goes back
        view.setOnClickListener(ClickHandler.OnCancel(component))

        // One listener is shared by every direct child of the grid. Each child's tag must be a
        // String naming its position, because OnPositionClick casts it.
        val onPositionClick = ClickHandler.OnPositionClick(component)
        view.findViewById<ViewGroup>(R.id.grid)!!.let { g ->
            (0 until g.childCount).forEach { c ->
                g.getChildAt(c).setOnClickListener(onPositionClick)
            }
        }
    }


    class ClickHandler {
        class OnCancel(private val component: EditorStateViewModel) : View.OnClickListener {
            override fun onClick(v: View) {
                component.navigation.tryUndo(false)
            }
        }

        class OnPositionClick(private val component: EditorStateViewModel) : View.OnClickListener {
            override fun onClick(view: View) {
                view.performHapticTick()
                val position = view.tag as String
                // The lambda's receiver is passed as setPosition's services argument, and
                // setPosition then reports, applies and renders the change.
                component.runCommand(immediate = false, start = { setPosition(this, component, position) })
            }
        }
    }
}
