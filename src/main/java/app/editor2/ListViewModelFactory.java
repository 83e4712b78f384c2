/*
 * Factory that ignores the requested class and builds a FullScreenViewModel. It uses the
 * EditorManager's application, the stored key and screen options, and the manager's editorState.
 */
package app.editor2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ext.AppExtensionsKt;
import app.editor.preview.FullScreenViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ListViewModelFactory implements ViewModelProvider.Factory {
    public final EditorManager owner;
    public final String key;
    public final AppScreenViewModel options;

    public ListViewModelFactory(EditorManager editorManager, String str, AppScreenViewModel appScreenViewModel) {
        this.owner = editorManager;
        this.key = str;
        this.options = appScreenViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // No jsBridge is passed here, unlike the sibling factories; the result is cast unchecked
        // to T.
        return (T) new FullScreenViewModel(AppExtensionsKt.app(this.owner), this.key, this.owner.editorState, this.options);
    }
}
