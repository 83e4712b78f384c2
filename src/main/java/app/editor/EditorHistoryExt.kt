package app.editor

import app.editor2.EditorHistory

// Undoes one step; the default of tryUndo's flag.
fun EditorHistory.tryUndo(): Boolean = tryUndo(false)
