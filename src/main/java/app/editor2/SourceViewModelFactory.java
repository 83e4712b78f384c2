/*
 * Factory that ignores the requested class and builds an EditorViewModel for the stored
 * edited-video info. It uses the EditorManager's application, editorState and jsBridge.
 */
package app.editor2;

import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import e.a.a.preview.EditedVideoInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SourceViewModelFactory implements ViewModelProvider.Factory {
    public final EditorManager owner;
    public final EditedVideoInfo source;

    public SourceViewModelFactory(EditorManager editorManager, EditedVideoInfo editedVideoInfo) {
        this.owner = editorManager;
        this.source = editedVideoInfo;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        Application application = this.owner.getApplication();
        Intrinsics.checkNotNullExpressionValue(application, "getApplication()");
        // Each call makes a new EditorViewModel bound to the same source info and the manager's
        // shared state; the cast to T is unchecked.
        return (T) new EditorViewModel(application, this.source, this.owner.editorState, this.owner.jsBridge);
    }
}
