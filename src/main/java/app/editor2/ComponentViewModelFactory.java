/*
 * Factory that ignores the requested class and builds an EditorStateViewModel. It uses the
 * EditorManager's application, the stored key, title mode and screen options, and the manager's
 * editorState and jsBridge. Each created model therefore works on the manager's own state objects.
 */
package app.editor2;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.ext.AppExtensionsKt;
import app.editor.ninepos.EditorStateViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class ComponentViewModelFactory implements ViewModelProvider.Factory {
    public final EditorManager owner;
    public final String key;
    public final TitleMode mode;
    public final AppScreenViewModel options;

    public ComponentViewModelFactory(EditorManager editorManager, String str, TitleMode titleMode, AppScreenViewModel appScreenViewModel) {
        this.owner = editorManager;
        this.key = str;
        this.mode = titleMode;
        this.options = appScreenViewModel;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        Intrinsics.checkNotNullParameter(cls, "modelClass");
        // The new model is cast unchecked to T.
        return (T) new EditorStateViewModel(AppExtensionsKt.app(this.owner), this.key, this.mode, this.owner.editorState, this.owner.jsBridge, this.options);
    }
}
