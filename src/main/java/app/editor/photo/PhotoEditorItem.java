package app.editor.photo;

/**
 * One row of PhotoEditorAdapter: the title is bound as text, and observeSelected drives the row's
 * selected state.
 */
public interface PhotoEditorItem {
    String getTitle();

    Object awaitSelection(w0.u.d<? super w0.p> continuation);

    l0.a.f2.f<Boolean> observeSelected();

    String getCategory();

}
