/*
 * Describes a row item: its title and category, a suspending selection call, and a flow of its
 * selected state.
 */
package app.editor.photo;

public interface PhotoEditorItem {
    String getTitle();

    Object awaitSelection(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation);

    kotlinx.coroutines.flow.Flow<Boolean> observeSelected();

    String getCategory();

}
